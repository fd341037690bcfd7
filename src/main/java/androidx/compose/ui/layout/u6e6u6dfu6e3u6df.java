/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.compose.ui.layout;

public class u6e6u6dfu6e3u6df {
    public static int _۟ۥۡۡۥ = 315;
}
