/*
 * Drives BaseRenderer through a small subclass and a scripted sample stream. readSource shifts
 * buffer times and format subsample offsets by the stream offset and keeps the furthest time read.
 * replaceStream and resetPosition move the reading position and skip the stream.
 * createRendererException records the format support, including when the support query itself
 * throws. The tests set the Stream fields before each call to choose what readData returns.
 */
package com.player.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;

import com.events.EventListener;
import com.holder.FormatHolder;
import com.media.FormatBuilder;
import com.source.PeriodId;
import com.source.SampleStream;
import com.syrevio.DecoderBuffer;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class RendererTest {

    /** Hands out the next result set on it. */
    static final class Stream implements SampleStream {
        int result;
        long timeUs;
        int flags;
        Format format;
        /**
         * Stays -1 until skipData is called, so a test can tell whether a reset skipped the
         * stream.
         */
        long skippedTo = -1;
        /**
         * Returned from skipData; a reset that skips while this is 0 reaches onPositionReset with
         * keyFrame false, and one that skips while it is 2 reaches it with true.
         */
        int skipped;

        @Override
        public int readData(FormatHolder holder, DecoderBuffer buffer, int readFlags) {
            buffer.timeUs = timeUs;
            buffer.flags = flags;
            holder.format = format;
            return result;
        }

        @Override
        public int skipData(long positionUs) {
            skippedTo = positionUs;
            return skipped;
        }
    }

    /**
     * A minimal renderer whose fields let the tests set readiness and format support and see what
     * onPositionReset was given.
     */
    static final class Renderer extends BaseRenderer {
        boolean ready;
        int support;
        long resetAt;
        boolean resetKeyFrame;

        Renderer() {
            super(3);
        }

        @Override
        public void onPositionReset(long position, boolean joining, boolean keyFrame) {
            resetAt = position;
            resetKeyFrame = keyFrame;
        }

        @Override
        public void render(long position, long elapsed) {
        }

        @Override
        public void onDisabled() {
        }

        @Override
        public String getName() {
            return "R";
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public boolean isSourceReady() {
            return false;
        }

        @Override
        public int supportsFormat(Format format) {
            // A negative support makes supportsFormat throw from inside createRendererException,
            // which exercises the case where an exception is being created while another is
            // already being created.
            if (support < 0) {
                throw createRendererException(null, format, false, 1);
            }
            return support;
        }
    }

    @Test
    public void readsStreamTimesShiftedByTheOffset() {
        Renderer renderer = new Renderer();
        Stream stream = new Stream();
        // Start position 0 and offset 10000; a fresh renderer's readingPosition starts at the
        // start position.
        renderer.replaceStream(new Format[0], stream, 0, 10000, new PeriodId());
        assertEquals(0, renderer.readingPosition);
        DecoderBuffer buffer = new DecoderBuffer();
        FormatHolder holder = new FormatHolder(10, false);
        stream.result = -4;
        stream.timeUs = 500;
        assertEquals(-4, renderer.readSource(holder, buffer, 0));
        // Stream time 500 plus offset 10000 gives 10500.
        assertEquals(10500, buffer.timeUs);
        stream.timeUs = 100;
        renderer.readSource(holder, buffer, 0);
        assertEquals(10100, buffer.timeUs);
        // readingPosition keeps the largest buffer time read, 10500, not the later 10100.
        assertEquals(10500, renderer.readingPosition);

        stream.result = -5;
        FormatBuilder builder = new FormatBuilder();
        builder.offset = 200;
        stream.format = new Format(builder);
        assertEquals(-5, renderer.readSource(holder, buffer, 0));
        // A format read also shifts the subsample offset: 200+10000=10200.
        assertEquals(10200, ((Format) holder.format).subsampleOffsetUs);
        stream.format = new Format(new FormatBuilder());
        renderer.readSource(holder, buffer, 0);
        // A format from a default builder comes back as the very same object, with no shifted copy
        // made.
        assertSame(stream.format, holder.format);

        // The end of stream reads as nothing until the stream is final.
        stream.result = -4;
        stream.flags = 4;
        assertEquals(-3, renderer.readSource(holder, buffer, 0));
        assertTrue(renderer.hasReadStreamToEnd());
        renderer.streamIsFinal = true;
        assertEquals(-4, renderer.readSource(holder, buffer, 0));
        // Once the stream is marked final, replaceStream throws.
        assertThrows(IllegalStateException.class, () -> renderer.replaceStream(new Format[0], stream, 0, 0, null));
    }

    @Test
    public void positionResetSkipsTheStreamUnlessAtAKeyFrame() {
        Renderer renderer = new Renderer();
        Stream stream = new Stream();
        renderer.replaceStream(new Format[0], stream, 7000, 10000, null);
        assertEquals(7000, renderer.readingPosition);
        renderer.readingPosition = 9000;
        // A later replaceStream leaves readingPosition at 9000 even though its start is 3000; only
        // the first call took the start of 7000.
        renderer.replaceStream(new Format[0], stream, 3000, 10000, null);
        assertEquals(9000, renderer.readingPosition);
        renderer.streamIsFinal = true;
        // Resetting to 10500 clears streamIsFinal, sets readingPosition and skips the stream to
        // 10500-10000=500, the position minus the offset.
        renderer.resetPosition(10500, false, false);
        assertFalse(renderer.streamIsFinal);
        assertEquals(10500, renderer.readingPosition);
        assertEquals(500, stream.skippedTo);
        assertFalse(renderer.resetKeyFrame);
        stream.skipped = 2;
        renderer.resetPosition(10600, false, false);
        assertTrue(renderer.resetKeyFrame);
        stream.skippedTo = -1;
        // With keyFrame true the stream is not skipped, so skippedTo stays -1, while
        // onPositionReset still receives 10700.
        renderer.resetPosition(10700, false, true);
        assertEquals(-1, stream.skippedTo);
        assertEquals(10700, renderer.resetAt);
    }

    @Test
    public void exceptionsCarryTheFormatSupport() {
        Renderer renderer = new Renderer();
        Format format = new Format(new FormatBuilder());
        renderer.support = 0x1B;
        assertEquals(3, renderer.createRendererException(null, format, true, 9).formatSupport);
        // With a null format, supportsFormat is not asked and the exception records 4; the same 4
        // comes back below when supportsFormat throws.
        assertEquals(4, renderer.createRendererException(null, null, true, 9).formatSupport);
        renderer.support = -1;
        RendererException e = renderer.createRendererException(new Exception(), format, true, 9);
        assertEquals(4, e.formatSupport);
        // The guard flag is cleared after the nested throw, so later calls query the format
        // support again.
        assertFalse(renderer.creatingException);
        assertTrue(e.isRecoverable);

        // getDurationToProgress gives 10000 in state 1 until the renderer is ready and 1000000
        // after that; in state 2 it gives 10000 even when ready.
        renderer.state = 1;
        assertEquals(10000, renderer.getDurationToProgress(0, 0));
        renderer.ready = true;
        assertEquals(1000000, renderer.getDurationToProgress(0, 0));
        renderer.state = 2;
        assertEquals(10000, renderer.getDurationToProgress(0, 0));
    }

    @Test
    public void listConsumerHandsItsListToTheListener() {
        List<Object> items = Arrays.asList("a", "b");
        Object[] got = new Object[1];
        // The cast picks the invoke overload for an ItemsListener, which receives the same list
        // object, not a copy.
        new ListConsumer(items).invoke((com.media.ItemsListener) list -> got[0] = list);
        assertSame(items, got[0]);
        new ListConsumer(null, items).invoke(new EventListener());
        // The two-argument form accepts a plain EventListener without throwing, but a null
        // listener throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ListConsumer(null, items).invoke(null));
    }
}
