package org.xbill.DNS.lookup;

public class _u6dfu6e1u6e1u6e3u6e5 {
    public static int ۥۡ۟ۡ = 229;
}
