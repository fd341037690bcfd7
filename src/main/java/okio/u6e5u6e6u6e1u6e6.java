/*
 * Holds one public, reassignable static int field that starts at 28.
 */
package okio;

public class u6e5u6e6u6e1u6e6 {
    public static int _ۨۥۨۦ = 28;
}
