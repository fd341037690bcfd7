/*
 * Unchecked error built only through the factory, carrying the format support level and whether
 * playback may recover.
 */
package com.player.renderer;

import androidx.media3.common.Format;
import com.source.PeriodId;

/** An error of one renderer, with how far the format it was handling is supported. */
public class RendererException extends RuntimeException {
    public final int formatSupport;
    public final boolean isRecoverable;

    private RendererException(Exception cause, String name, int index, Format format, int formatSupport,
            boolean recoverable) {
        // For example, name "r", index 1 and support 3 give a message starting "r error, index=1,
        // format=" and ending "format_supported=3".
        super(name + " error, index=" + index + ", format=" + format + ", format_supported=" + formatSupport, cause);
        this.formatSupport = formatSupport;
        this.isRecoverable = recoverable;
    }

    public static RendererException createForRenderer(Exception cause, String name, int index, Format format,
            int formatSupport, PeriodId periodId, boolean recoverable, int errorCode) {
        return new RendererException(cause, name, index, format, formatSupport, recoverable);
    }
}
