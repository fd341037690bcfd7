/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.versionedparcelable;

public class _u6e3u6e1u6e5u6e0 {
    public static int _ۣ۠۟ۤ = 646;
}
