/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.media3.extractor.text.webvtt;

public class _u6e4u6e8u6e0u6e6 {
    public static int _ۣ۟ۤ۟۠ = 925;
}
