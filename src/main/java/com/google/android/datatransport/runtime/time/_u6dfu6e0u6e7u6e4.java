/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.datatransport.runtime.time;

public class _u6dfu6e0u6e7u6e4 {
    public static int _ۧۨۨۧ = 588;
}
