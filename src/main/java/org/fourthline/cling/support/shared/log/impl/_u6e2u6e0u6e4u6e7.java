/*
 * Holds one public, reassignable static int field that starts at 524.
 */
package org.fourthline.cling.support.shared.log.impl;

public class _u6e2u6e0u6e4u6e7 {
    public static int _ۣ۟ۡۦۤ = 524;
}
