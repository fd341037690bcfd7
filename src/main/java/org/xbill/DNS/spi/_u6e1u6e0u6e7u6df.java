package org.xbill.DNS.spi;

public class _u6e1u6e0u6e7u6df {
    public static int _۟ۢۧۨۤ = 156;
}
