/*
 * Holds one public static, non-final int that any code may reassign.
 */
package com.support;

public class SeedHolder {
    public static int seed = 187;
}
