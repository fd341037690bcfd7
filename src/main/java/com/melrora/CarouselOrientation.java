/*
 * Declares, as abstract methods, the geometry that depends on a carousel's orientation: edges,
 * sizes, child measuring, offsets and keylines. Beside these it keeps an int used as a flag set.
 * kind is fixed at construction and only decides how toString prints; value is changed by addFlags
 * and tested by hasFlags.
 */
package com.melrora;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.recycler.MaskTarget;

/**
 * Abstraction for handling orientation specific and size specific calculations.
 */
public abstract class CarouselOrientation
{
    /**
     * value stays 0, so hasFlags is false for any nonzero mask until addFlags sets bits.
     */
    public CarouselOrientation() {
        // Kind 1 makes toString fall back to Object.toString.
        this.kind = 1;
    }

    public CarouselOrientation(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final int kind;

    public int value;

    /** Spells the four bytes of {@code type}, high byte first, as characters. */
    public static String typeToString(int type) {
        // For example, 0x41424344 gives "ABCD"; a zero byte becomes a NUL char instead of being
        // dropped.
        return "" + (char) (type >> 24 & 0xff) + (char) (type >> 16 & 0xff) + (char) (type >> 8 & 0xff) + (char) (type & 0xff);
    }

    public boolean hasFlags(int mask) {
        // True only when all bits of mask are set: with value 0b0110, mask 0b0010 gives true,
        // 0b0011 gives false, and mask 0 always gives true.
        return (value & mask) == mask;
    }

    public void addFlags(int mask) {
        // Only ORs bits in, so adding a flag twice changes nothing and no bit is ever cleared.
        value = mask | value;
    }

    public abstract void applyChildBounds(RectF bounds, RectF topLeft, RectF bottomRight);

    public abstract void adjustBounds(RectF bounds, RectF topLeft, RectF bottomRight);

    public abstract int getBottom();

    public abstract void getChildOffset(View child, Rect childBounds, float centerX, float centerY);

    public abstract int getContainerSize();

    public abstract RectF createRect(float left, float top, float right, float bottom);

    public abstract int getLeft();

    public abstract int getMinSize();

    public abstract void measureChild(View child, int parentWidthSpec, int parentHeightSpec);

    public abstract int getTop();

    public abstract float getKeylineFor(MaskTarget forMask);

    public abstract int getRight();

    @Override
    public String toString() {
        // Only kind 2 prints value as four characters.
        switch (this.kind) {
            case 2:
                return typeToString(value);
            default:
                return super.toString();
        }
    }
}
