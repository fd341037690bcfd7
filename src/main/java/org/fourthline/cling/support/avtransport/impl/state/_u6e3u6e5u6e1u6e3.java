/*
 * Holds one public, reassignable static int field that starts at 128.
 */
package org.fourthline.cling.support.avtransport.impl.state;

public class _u6e3u6e5u6e1u6e3 {
    public static int _ۧۤۡۥ = 128;
}
