package com.common;

import com.host.HostContext;
import com.text.hex.HostAdapter;

public abstract class PaddedIntFormatter extends BaseFormatter {

    /**
     * Appends the part for the resolved index, then its value left-padded
     * with zeros to six digits.
     */
    public final void appendPadded (
            StringBuilder sb, int position, int toAppend)
    {
        int logicalIndex = HostAdapter.resolveIndex(position, toAppend , (HostContext) ((HostAdapter) context).hostFlags);

        // appendValue runs before computeValue, and both get the resolved index.
        appendValue(sb, logicalIndex);
        int val = computeValue(logicalIndex);

        // Adds one zero for each power of ten from 100000 down to 10 that val is below, so 42
        // becomes 000042 and 0 becomes 000000.
        for (int pos = 100000, i = 0; i < 5; i++, pos /= 10) {
            if (val / pos == 0) {
                sb.append('0');
            }
        }
        sb.append(val);

    }

    /**
     * Returns the value to append for the given resolved index.
     */
    public abstract int computeValue (int logicalIndex);

    /**
     * Appends to {@code string} what goes before the value for the given resolved index.
     */
    public abstract void appendValue (StringBuilder string, int logicalIndex);

    public PaddedIntFormatter(HostContext context) {
        super(context);
    }

}
