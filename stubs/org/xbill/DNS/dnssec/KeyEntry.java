// Stand-in for dnsjava's KeyEntry (dnssec, from 3.5 on): a zone's key, good or bad.
package org.xbill.DNS.dnssec;

import org.xbill.DNS.Name;

public final class KeyEntry {
    public final Name name;
    public final boolean good;

    public KeyEntry(Name name, boolean good) {
        this.name = name;
        this.good = good;
    }
}
