/*
 * Holds one public, reassignable static int field that starts at 231.
 */
package org.fourthline.cling.support.shared.log;

public class _u6e8u6e1u6e6u6e6 {
    public static int _۟۟ۥۡ = 231;
}
