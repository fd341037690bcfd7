/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.material.textview;

public class _u6e8u6e2u6e8u6e4 {
    public static int ۥ۠۟۠ = 95;
}
