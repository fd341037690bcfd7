/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.gms.common.data;

public class _u6dfu6e4u6e5u6e5u6e7 {
    public static int _ۣۨۥۨ = 671;
}
