// Stand-in for dnsjava's SMessage (its org.xbill.DNS.dnssec package ships from 3.5; this build takes
// 3.4.3): a response under validation and its security status.
package org.xbill.DNS.dnssec;

import org.xbill.DNS.Message;

public final class SMessage {
    public static final int UNCHECKED = 0;
    public static final int BOGUS = 1;
    public static final int INSECURE = 2;
    public static final int SECURE = 3;

    public final Message message;
    public int status = UNCHECKED;

    public SMessage(Message message) {
        this.message = message;
    }
}
