/*
 * Holds one public, reassignable static int field that starts at 354.
 */
package org.fourthline.cling.binding;

public class _u6dfu6e5u6e0u6e5u6e5 {
    public static int _۟۟ۤۢ۠ = 354;
}
