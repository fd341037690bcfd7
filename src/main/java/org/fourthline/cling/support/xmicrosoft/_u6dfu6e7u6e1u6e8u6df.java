/*
 * Holds one public, reassignable static int field that starts at 914.
 */
package org.fourthline.cling.support.xmicrosoft;

public class _u6dfu6e7u6e1u6e8u6df {
    public static int _ۤۤۧۡ = 914;
}
