/*
 * Holds one public static int that other code may read or reassign.
 */
package com.ixrirel;

public class ComponentKeyConstants {
    public static int offset = 683;
}
