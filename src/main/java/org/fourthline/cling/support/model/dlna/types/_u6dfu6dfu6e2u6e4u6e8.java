/*
 * Holds one public, reassignable static int field that starts at 82.
 */
package org.fourthline.cling.support.model.dlna.types;

public class _u6dfu6dfu6e2u6e4u6e8 {
    public static int _ۣ۟ۢ۟ۡ = 82;
}
