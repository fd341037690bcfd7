// Stand-in for dnsjava's SRRset (dnssec, from 3.5 on): an RRset with the security status its
// validation gave (SMessage's constants).
package org.xbill.DNS.dnssec;

import org.xbill.DNS.RRset;
import org.xbill.DNS.Record;

public final class SRRset extends RRset {
    public int status = SMessage.UNCHECKED;

    public SRRset(Record record) {
        super(record);
    }
}
