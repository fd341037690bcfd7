/*
 * Holds one mutable public static int, ownKey, shared by every class that reads or writes it.
 */
package com.Own;

public class OwnConstants {
    public static int ownKey = 102;
}
