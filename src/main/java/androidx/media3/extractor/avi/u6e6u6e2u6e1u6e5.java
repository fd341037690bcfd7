/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.media3.extractor.avi;

public class u6e6u6e2u6e1u6e5 {
    public static int ۦۥۤۦ = 72;
}
