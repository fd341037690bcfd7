/*
 * Holds one public static int that stays open to reassignment.
 */
package com.uikeys;

public class UiKeyConstants {
    public static int offset = 542;
}
