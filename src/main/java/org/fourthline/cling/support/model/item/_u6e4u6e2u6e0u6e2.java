/*
 * Holds one public, reassignable static int field that starts at 286.
 */
package org.fourthline.cling.support.model.item;

public class _u6e4u6e2u6e0u6e2 {
    public static int _ۡۦۣ۟ = 286;
}
