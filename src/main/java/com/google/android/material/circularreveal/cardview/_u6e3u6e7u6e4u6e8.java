/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.material.circularreveal.cardview;

public class _u6e3u6e7u6e4u6e8 {
    public static int _۟۟ۤۨۤ = 804;
}
