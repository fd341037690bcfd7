package com.player.renderer;

/**
 * Base for a renderer of one track type. Subclasses supply rendering, readiness and format
 * support. Sample times kept here are stream times shifted by streamOffset.
 */
public abstract class BaseRenderer implements MessageTarget {

    public com.common.TimeSource clock;
    public com.media.Timeline timeline;

    public Configuration configuration;

    public com.source.SampleStream stream;
    public androidx.media3.common.nkP[] formats = null;
    public com.events.EventSource eventSource = null;

    public com.callback.Callback callback;
    public final int trackType;
    public final Object lock = new Object();
    public final com.holder.FormatHolder formatHolder;

    public com.source.PeriodId periodId;
    /**
     * Long.MIN_VALUE means the stream has been read to its end. Otherwise this is the largest
     * shifted sample time read so far.
     */
    public long readingPosition;
    public long streamOffset;

    public boolean streamIsFinal;

    public int state;

    public int index;
    public long lastResetPosition;
    public boolean creatingException;

    public void setSpeed(float f, float f2) {
    }

    public void onInit() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public Clock getClock() {
        return null;
    }

    public void onReset() {
    }

    public int getAdaptationSupport() {
        return 0;
    }

    public abstract void onPositionReset(long j, boolean z, boolean z2);

    /**
     * Only in state 1, with the source or the renderer ready, does this return the 100 times
     * longer interval (1,000,000 against 10,000).
     */
    public long getDurationToProgress(long j, long j2) {
        if (this.state == 1 && (isSourceReady() || isReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    public abstract void render(long j, long j2);

    public abstract void onDisabled();

    /**
     * Result -4 means a buffer was filled, -5 a format was read and -3 nothing was read. Throws if
     * no stream has been set.
     */
    public final int readSource(com.holder.FormatHolder holder, com.syrevio.DecoderBuffer buffer, int i) {
        com.source.SampleStream sampleStream = this.stream;
        sampleStream.getClass();
        int result = sampleStream.readData(holder, buffer, i);
        if (result == -4) {
            // At the end-of-stream flag, -4 is returned only once the stream is marked final.
            // Before that the caller gets -3, though the end is already recorded.
            if (buffer.hasFlag(4)) {
                this.readingPosition = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            // Example: timeUs 500 with streamOffset 10,000 gives 10,500. max keeps readingPosition
            // from moving backwards.
            long j = buffer.timeUs + this.streamOffset;
            buffer.timeUs = j;
            this.readingPosition = Math.max(this.readingPosition, j);
        } else if (result == -5) {
            androidx.media3.common.nkP format = (androidx.media3.common.nkP) holder.format;
            format.getClass();
            long j2 = format.a67;
            // Long.MAX_VALUE marks a format without an offset, which is left as read. Otherwise a
            // rebuilt format with the shifted offset replaces the holder's.
            if (j2 != Long.MAX_VALUE) {
                com.media.FormatBuilder builder = format.kMR();
                builder.offset = j2 + this.streamOffset;
                holder.format = new androidx.media3.common.nkP(builder);
            }
        }
        return result;
    }

    public boolean handlesPosition(long j) {
        return false;
    }

    public void onRelease() {
    }

    public BaseRenderer(int i) {
        this.trackType = i;
        this.formatHolder = new com.holder.FormatHolder(10, false);
        // Starting at the end marker lets the first replaceStream set the reading position.
        this.readingPosition = Long.MIN_VALUE;
        this.timeline = com.media.Timeline.EMPTY;
    }

    /**
     * Requires the current stream not to be marked final. The reading position moves to j only if
     * the previous stream was read to its end.
     */
    public final void replaceStream(androidx.media3.common.nkP[] formats, com.source.SampleStream sampleStream, long j, long j2, com.source.PeriodId periodId) {
        com.util.DisplayUtils.checkState(!this.streamIsFinal);
        this.stream = sampleStream;
        this.periodId = periodId;
        if (this.readingPosition == Long.MIN_VALUE) {
            this.readingPosition = j;
        }
        this.formats = formats;
        this.streamOffset = j2;
        onStreamChanged(formats, j, j2, periodId);
    }

    /**
     * creatingException stops re-entry if supportsFormat itself builds an exception; a nested call
     * reports 4. The support level keeps only its low 3 bits. The flag is cleared on every exit.
     */
    public final RendererException createRendererException(Exception exc, androidx.media3.common.nkP format, boolean z, int i) {
        int i2;
        if (format != null && !this.creatingException) {
            this.creatingException = true;
            try {
                i2 = supportsFormat(format) & 7;
            } catch (RendererException unused) {
                i2 = 4;
            } catch (Throwable th) {
                this.creatingException = false;
                throw th;
            }
            this.creatingException = false;
            return RendererException.createForRenderer(exc, getName(), this.index, format, i2, this.periodId, z, i);
        }
        i2 = 4;
        return RendererException.createForRenderer(exc, getName(), this.index, format, i2, this.periodId, z, i);
    }

    /**
     * Clears the final mark and moves both positions to j. Unless z2 is already set, the stream
     * skips to stream time j - streamOffset (10,500 - 10,000 = 500), and a nonzero skip result
     * sets z2.
     */
    public final void resetPosition(long j, boolean z, boolean z2) {
        this.streamIsFinal = false;
        this.lastResetPosition = j;
        this.readingPosition = j;
        if (!z2) {
            com.source.SampleStream sampleStream = this.stream;
            sampleStream.getClass();
            z2 = sampleStream.skipData(j - this.streamOffset) != 0;
        }
        onPositionReset(j, z, z2);
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPosition == Long.MIN_VALUE;
    }

    public abstract String getName();

    @Override
    public void handleMessage(int i, Object obj) {
    }

    public abstract boolean isReady();

    public abstract boolean isSourceReady();

    public abstract int supportsFormat(androidx.media3.common.nkP format);

    public void onIdle() {
    }

    public void onStreamChanged(androidx.media3.common.nkP[] formats, long j, long j2, com.source.PeriodId periodId) {
    }

    public void onEnabled(boolean z, boolean z2) {
    }
}
