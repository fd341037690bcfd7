/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.material.search;

public class _u6dfu6e6u6e5u6e3u6e0 {
    public static int _ۣۣ۟۟ۦ = 700;
}
