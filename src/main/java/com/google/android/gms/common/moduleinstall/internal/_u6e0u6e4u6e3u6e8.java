/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.gms.common.moduleinstall.internal;

public class _u6e0u6e4u6e3u6e8 {
    public static int _ۣۢ = 686;
}
