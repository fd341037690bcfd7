/*
 * Declares one public static int, KEY, with no final modifier, so its value can change at run
 * time.
 */
package androidx.media3.common.util;

public class KeyConstantsC {
    public static int KEY = 700;
}
