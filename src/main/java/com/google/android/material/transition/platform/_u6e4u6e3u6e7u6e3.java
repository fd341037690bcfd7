/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.material.transition.platform;

public class _u6e4u6e3u6e7u6e3 {
    public static int _۠ۦۣۧ = 456;
}
