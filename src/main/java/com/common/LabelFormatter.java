/*
 * Supplies PaddedIntFormatter with per-index numbers and labels from two parallel arrays, which
 * must be indexed alike.
 */
package com.common;

import com.host.HostContext;

/**
 * Formats entry i as its label followed by its number padded to six digits.
 */
public final class LabelFormatter extends PaddedIntFormatter {
    private final String[] labels;
    private final int[] numbers;

    public LabelFormatter(HostContext context, String[] labels, int[] numbers) {
        super(context);
        this.labels = labels;
        this.numbers = numbers;
    }

    @Override
    public int computeValue(int logicalIndex) {
        // A logicalIndex outside the numbers array throws ArrayIndexOutOfBoundsException.
        return numbers[logicalIndex];
    }

    @Override
    public void appendValue(StringBuilder string, int logicalIndex) {
        // Appends only the label; the number comes from computeValue.
        string.append(labels[logicalIndex]);
    }
}
