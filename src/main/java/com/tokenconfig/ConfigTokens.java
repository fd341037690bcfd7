/*
 * Holds one public static, non-final int that any code can change.
 */
package com.tokenconfig;

public class ConfigTokens {
    public static int value = 202;
}
