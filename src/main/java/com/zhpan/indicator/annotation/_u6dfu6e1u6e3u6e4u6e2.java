/*
 * Holds one public static, non-final int that any code may change.
 */
package com.zhpan.indicator.annotation;

public class _u6dfu6e1u6e3u6e4u6e2 {
    public static int sharedKey = 394;
}
