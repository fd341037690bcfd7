package com.player.renderer;

import androidx.media3.common.nkP;
import com.source.PeriodId;

/** An error of one renderer, with the format it was handling and how far that format is supported. */
public class RendererException extends RuntimeException {
    public final String rendererName;
    public final int rendererIndex;
    public final nkP format;
    public final int formatSupport;
    public final PeriodId periodId;
    public final boolean isRecoverable;
    public final int errorCode;

    private RendererException(Exception cause, String name, int index, nkP format, int formatSupport,
            PeriodId periodId, boolean recoverable, int errorCode) {
        super(name + " error, index=" + index + ", format=" + format + ", format_supported=" + formatSupport, cause);
        this.rendererName = name;
        this.rendererIndex = index;
        this.format = format;
        this.formatSupport = formatSupport;
        this.periodId = periodId;
        this.isRecoverable = recoverable;
        this.errorCode = errorCode;
    }

    public static RendererException createForRenderer(Exception cause, String name, int index, nkP format,
            int formatSupport, PeriodId periodId, boolean recoverable, int errorCode) {
        return new RendererException(cause, name, index, format, formatSupport, periodId, recoverable, errorCode);
    }
}
