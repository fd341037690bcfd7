/*
 * Holds one public static int, 120 at class load and reassignable anywhere.
 */
package com.lzf.easyfloat.data;

public class _u6dfu6e5u6e2u6e1u6e3 {
    public static int _۟ۢ۟ۨۦ = 120;
}
