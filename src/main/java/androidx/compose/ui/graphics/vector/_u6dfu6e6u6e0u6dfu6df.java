/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.compose.ui.graphics.vector;

public class _u6dfu6e6u6e0u6dfu6df {
    public static int _ۧۧۡۤ = 748;
}
