/*
 * Reports a playback position equal to a stored offset plus, while running, the real time elapsed
 * since startTime, scaled by the current params. start records the start time. setOffset rebases
 * the position and restarts the elapsed count. setParams first folds the time elapsed so far into
 * the offset.
 */
package com.app.clock;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.playback.PlaybackParams;
import com.player.renderer.Clock;
import com.time.TimeScale;
import com.time.TimeSource;

/** A {@link Clock} whose position advances with the elapsed real time while running. */
public final class PlaybackClock implements Clock {

    public final TimeSource clock;

    public boolean running;
    public long offsetMillis;
    public long startTime;
    public PlaybackParams params;

    public PlaybackClock(TimeSource clock) {
        this.clock = clock;
        params = PlaybackParams.DEFAULT;
    }

    /**
     * initRender is posted to the main looper, so it runs later on the main thread, not inside
     * this constructor.
     */
    public PlaybackClock(Runnable initRender) {
        this(new TimeSource());
        new Handler(Looper.getMainLooper()).post(initRender);
    }

    @Override
    public void setParams(PlaybackParams params) {
        // Fixing the position reached under the old params keeps the new rate from rescaling time
        // that has already passed.
        if (running) {
            setOffset(this.getPositionMillis());
        }
        this.params = params;
    }

    public void setOffset(long offset) {
        offsetMillis = offset;
        if (running) {
            clock.getClass();
            startTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * With startTime 100000 and position 80000, the gap of 20000 is under 30000, so offsetMillis
     * becomes at least 10000.
     */
    public void extendGrace(long position, boolean isShutdown) {
        if (isShutdown) {
            if (startTime - position < 30000L) {
                offsetMillis = Math.max(offsetMillis, position + 30000L - startTime);
                running = true;
                return;
            }
        }
    }

    public void start() {
        // A repeat call keeps the first startTime.
        if (!running) {
            clock.getClass();
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    @Override
    public PlaybackParams getParams() {
        return params;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public long getPositionMillis() {
        long positionMillis = offsetMillis;
        if (running) {
            clock.getClass();
            long elapsedMillis = SystemClock.elapsedRealtime() - startTime;
            // At any other speed, 2000 ms at rate 0.5 adds 1000; the float product is truncated
            // back to long.
            if (params.speed == 1.0f) {
                positionMillis += TimeScale.scale(elapsedMillis);
            } else {
                positionMillis += elapsedMillis * params.rate;
            }
        }
        return positionMillis;
    }


}
