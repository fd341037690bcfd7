/*
 * Holds the state shared by every renderer: its sample stream, formats, stream offset and reading
 * position. Subclasses supply format support, rendering and readiness. replaceStream installs a
 * stream and its offset. readSource then pulls buffers or formats through that stream and shifts
 * their times into renderer time by adding streamOffset. resetPosition moves the positions and may
 * let the stream skip. readingPosition uses Long.MIN_VALUE to mean the current stream was read to
 * its end, and both hasReadStreamToEnd and replaceStream test for it.
 */
package com.player.renderer;

public abstract class BaseRenderer implements MessageTarget {

    public com.time.TimeSource clock;
    public com.media.Timeline timeline;

    public Configuration configuration;

    public com.source.SampleStream stream;
    public androidx.media3.common.Format[] formats = null;
    public com.events.EventSource eventSource = null;

    public com.callback.Callback callback;
    public final int trackType;
    public final Object lock = new Object();
    public final com.holder.FormatHolder formatHolder;

    public com.source.PeriodId periodId;
    /**
     * Largest buffer time read so far, in renderer time, or Long.MIN_VALUE once a buffer with flag
     * 4 has been read.
     */
    public long readingPosition;
    /**
     * Added to every stream time to give renderer time.
     */
    public long streamOffset;

    /**
     * Decides whether a buffer with flag 4 gives -4 or -3 from readSource; replaceStream refuses
     * to run while it is set.
     */
    public boolean streamIsFinal;

    public int state;

    public int index;
    public long lastResetPosition;
    /**
     * Stops createRendererException from nesting when supportsFormat is called from inside it.
     */
    public boolean creatingException;

    public void setSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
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

    public abstract void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame);

    /**
     * Returns 1,000,000 when state is 1 and either the source or the renderer reports ready, and
     * 10,000 in every other case.
     */
    public long getDurationToProgress(long positionUs, long elapsedRealtimeUs) {
        if (this.state == 1 && (isSourceReady() || isReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void onDisabled();

    public final int readSource(com.holder.FormatHolder holder, com.syrevio.DecoderBuffer buffer, int readFlags) {
        com.source.SampleStream sampleStream = this.stream;
        // getClass serves as a null check, so calling this before a stream is set throws
        // NullPointerException.
        sampleStream.getClass();
        int result = sampleStream.readData(holder, buffer, readFlags);
        // A buffer with flag 4 takes no offset and marks the stream read to its end.
        if (result == -4) {
            if (buffer.hasFlag(4)) {
                this.readingPosition = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            // Buffer time 500 with streamOffset 10,000 becomes 10,500; Math.max keeps an earlier,
            // smaller time from moving readingPosition back.
            long timeUs = buffer.timeUs + this.streamOffset;
            buffer.timeUs = timeUs;
            this.readingPosition = Math.max(this.readingPosition, timeUs);
        } else if (result == -5) {
            androidx.media3.common.Format format = (androidx.media3.common.Format) holder.format;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE means no subsample offset is set. Any other value is shifted into
            // renderer time (200 + 10,000 = 10,200), and the holder gets a rebuilt format.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                com.media.FormatBuilder builder = format.buildUpon();
                builder.offset = subsampleOffsetUs + this.streamOffset;
                holder.format = new androidx.media3.common.Format(builder);
            }
        }
        return result;
    }

    public boolean handlesPosition(long positionUs) {
        return false;
    }

    public void onRelease() {
    }

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new com.holder.FormatHolder(10, false);
        // Starting at Long.MIN_VALUE lets the first replaceStream set readingPosition to its
        // startPositionUs.
        this.readingPosition = Long.MIN_VALUE;
        this.timeline = com.media.Timeline.EMPTY;
    }

    /**
     * Requires the current stream not to be marked final. The reading position moves to
     * startPositionUs only if the previous stream was read to its end.
     */
    public final void replaceStream(androidx.media3.common.Format[] formats, com.source.SampleStream sampleStream, long startPositionUs, long offsetUs, com.source.PeriodId periodId) {
        com.util.DisplayUtils.checkState(!this.streamIsFinal);
        this.stream = sampleStream;
        this.periodId = periodId;
        if (this.readingPosition == Long.MIN_VALUE) {
            this.readingPosition = startPositionUs;
        }
        this.formats = formats;
        this.streamOffset = offsetUs;
        // Called last, so the subclass already sees the new stream, formats and offset.
        onStreamChanged(formats, startPositionUs, offsetUs, periodId);
    }

    public final RendererException createRendererException(Exception cause, androidx.media3.common.Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        // Only the low three bits of supportsFormat are kept. Value 4 is used when the format is
        // null, when a call is already in progress, or when supportsFormat throws
        // RendererException. Any other throwable clears the guard and is rethrown.
        if (format != null && !this.creatingException) {
            this.creatingException = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (RendererException unused) {
                formatSupport = 4;
            } catch (Throwable th) {
                this.creatingException = false;
                throw th;
            }
            this.creatingException = false;
            return RendererException.createForRenderer(cause, getName(), this.index, format, formatSupport, this.periodId, isRecoverable, errorCode);
        }
        formatSupport = 4;
        return RendererException.createForRenderer(cause, getName(), this.index, format, formatSupport, this.periodId, isRecoverable, errorCode);
    }

    /**
     * Clears the final mark and moves both positions to positionUs. Unless
     * sampleStreamIsResetToKeyFrame is already set, the stream skips to stream time positionUs -
     * streamOffset (10,500 - 10,000 = 500), and a nonzero skip result sets it.
     */
    public final void resetPosition(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        this.streamIsFinal = false;
        this.lastResetPosition = positionUs;
        this.readingPosition = positionUs;
        if (!sampleStreamIsResetToKeyFrame) {
            com.source.SampleStream sampleStream = this.stream;
            sampleStream.getClass();
            sampleStreamIsResetToKeyFrame = sampleStream.skipData(positionUs - this.streamOffset) != 0;
        }
        onPositionReset(positionUs, joining, sampleStreamIsResetToKeyFrame);
    }

    public final boolean hasReadStreamToEnd() {
        // True from the read of a flag-4 buffer until a reset or a new stream sets a position.
        return this.readingPosition == Long.MIN_VALUE;
    }

    public abstract String getName();

    @Override
    public void handleMessage(int type, Object payload) {
    }

    public abstract boolean isReady();

    public abstract boolean isSourceReady();

    public abstract int supportsFormat(androidx.media3.common.Format format);

    public void onIdle() {
    }

    public void onStreamChanged(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs, com.source.PeriodId periodId) {
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }
}
