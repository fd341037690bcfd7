/*
 * Robolectric tests for PlaybackClock position, speed and grace-window handling, and for the error
 * path of AbstractCallback. Fake time moves only through advance, which idles the paused main
 * looper, so positions are exact millisecond sums.
 */
package com.app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.playback.PlaybackParams;
import com.time.TimeSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    @Test
    public void clockAdvancesWithRealTimeAtItsSpeed() {
        PlaybackClock clock = new PlaybackClock(new TimeSource());
        clock.setOffset(1000);
        advance(500);
        // Before start, the position is only the offset.
        assertEquals(1000, clock.getPositionMillis());
        clock.start();
        advance(500);
        // A second start does not reset the position.
        clock.start();
        assertEquals(1500, clock.getPositionMillis());
        clock.setParams(new PlaybackParams(2.5f));
        advance(100);
        // At speed 2.5, 100 ms adds 250, so the position is 1500 + 250 = 1750.
        assertEquals(1750, clock.getPositionMillis());
        clock.setOffset(0);
        advance(100);
        // setOffset restarts the count from 0 but keeps the speed, so 100 ms gives 250.
        assertEquals(250, clock.getPositionMillis());
        int[] renders = new int[1];
        PlaybackClock posting = new PlaybackClock(() -> renders[0]++);
        posting.start();
        advance(100);
        assertEquals(100, posting.getPositionMillis());
        assertEquals(PlaybackParams.DEFAULT, posting.getParams());
        // This clock has default params, so 100 ms gives 100, and its runnable ran once in that
        // time.
        assertEquals(1, renders[0]);
    }

    @Test
    public void graceWindowRaisesTheOffsetOnlyNearTheStart() {
        PlaybackClock clock = new PlaybackClock(new TimeSource());
        clock.startTime = 100000;
        clock.extendGrace(90000, false);
        clock.extendGrace(70000, true);
        // A false flag, or a time 30000 before the start, changes nothing and leaves the clock
        // stopped.
        assertEquals(0, clock.offsetMillis);
        assertFalse(clock.running);
        clock.extendGrace(90000, true);
        assertEquals(20000, clock.offsetMillis);
        clock.extendGrace(80000, true);
        // A later call with 80000 keeps the offset at 20000, and by now the clock is running.
        assertEquals(20000, clock.offsetMillis);
        assertTrue(clock.running);
    }

    @Test
    public void errorsFallThroughToReset() {
        int[] resets = new int[1];
        AbstractCallback callback = new AbstractCallback() {
            @Override
            public void onReset() {
                resets[0]++;
            }

            @Override
            public void onEvent(int event) {
            }

            @Override
            public void onStateChanged(int state) {
            }
        };
        callback.onError(3);
        // onError with code 3 ends in a single onReset call.
        assertEquals(1, resets[0]);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
