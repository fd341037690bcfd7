/*
 * Plain mutable settings with public fields. The colours are opaque ARGB ints, and the slider
 * width, height and gap start at fixed float defaults.
 */
package com.indicator;

/**
 * How a page indicator looks: its style picks the drawer, and one slider is drawn per page, the
 * current one in the checked colour.
 */
public class IndicatorOptions {
    public int style;
    public int pageSize;
    public int currentPosition;
    public int normalColor = 0xFFCCCCCC;
    public int checkedColor = 0xFF3F51B5;
    public float sliderWidth = 16f;
    public float sliderHeight = 8f;
    public float sliderGap = 8f;
}
