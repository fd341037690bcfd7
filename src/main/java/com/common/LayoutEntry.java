package com.common;

import com.melrora.CarouselOrientation;

public final class LayoutEntry extends CarouselOrientation {
    public final String label;
    public final int weight;
    public final boolean enabled;

    /**
     * Only this constructor sets enabled; the two-argument one leaves it false with weight 0.
     */
    public LayoutEntry (int value, int weight, String label) {
        super(value, 3);
        enabled = true;
        this.weight = weight;
        this.label = label;
    }

    public LayoutEntry(int value, String label) {
        super(value, 3);
        this.label = label;
        enabled = false;
        weight = 0;
    }
}
