/*
 * Holds one public static int that any code may read or reassign.
 */
package com.google.android.material.tabs;

public class _u6dfu6e6u6e1u6e2u6e1 {
    public static int _ۣۣ۟ۦۧ = 386;
}
