/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class ConstantHolder {
    public static int key = 881;
}
