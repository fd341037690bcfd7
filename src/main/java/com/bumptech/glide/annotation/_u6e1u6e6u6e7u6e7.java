/*
 * Holds one public static int field, _ۧۥۣۤ, that any code may read or reassign.
 */
package com.bumptech.glide.annotation;

public class _u6e1u6e6u6e7u6e7 {
    public static int _ۧۥۣۤ = 704;
}
