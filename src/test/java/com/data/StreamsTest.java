/*
 * Checks several InputStream adapters and the system file system by the bytes they produce, the
 * counts they return and their error messages. readAll drains a stream one byte at a time, so each
 * test can compare whole outputs against expected arrays. The Exif test checks a header spliced in
 * after a JPEG's first two bytes, read byte by byte, in bulk and through transferTo. The rewinder
 * test checks replay from the first byte until cleanup, and the buffer test checks read counts,
 * available() and closing. The file-system test writes, reads back, stats and deletes a file in a
 * fresh temporary directory.
 */
package com.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.YuS.PathParser;
import com.norletor.Buffer;
import com.norletor.BufferInputStream;
import com.norletor.BufferedSource;
import com.norletor.BufferedSourceInputStream;
import com.norletor.FileSystem;
import com.norletor.JvmSystemFileSystem;
import com.norletor.Path;
import com.norletor.Sink;
import com.norletor.StreamSource;
import com.pool.BufferPool;
import com.stream.MarkableInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

public class StreamsTest {
    /**
     * Collects every remaining byte in order, stopping at the first -1, so single-byte read() is
     * what gets exercised.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void exifStreamInjectsTheOrientationAfterTheFirstTwoBytes() throws IOException {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2};
        // 34 bytes expected: the two marker bytes, the 29 header bytes, one orientation byte, then
        // the two remaining input bytes (2 + 29 + 1 + 2).
        byte[] expected = new byte[34];
        expected[0] = (byte) 0xFF;
        expected[1] = (byte) 0xD8;
        System.arraycopy(ExifOrientationStream.HEADER, 0, expected, 2, 29);
        // The orientation 6 given to the constructor lands at index 31, right after the copied
        // header.
        expected[31] = 6;
        expected[32] = 1;
        expected[33] = 2;
        assertArrayEquals(expected, readAll(new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6)));

        ExifOrientationStream bulk = new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6);
        byte[] buffer = new byte[100];
        int[] counts = new int[5];
        // off advances only by non-negative counts, so the final -1 does not move the write
        // position back.
        for (int i = 0, off = 0; i < 5; off += Math.max(counts[i], 0), i++) {
            counts[i] = bulk.read(buffer, off, 100 - off);
        }
        // Each bulk read stops at a segment boundary even though the buffer could take all 34
        // bytes: 2 marker bytes, 29 header bytes, the orientation byte, the 2 remaining bytes,
        // then -1.
        assertArrayEquals(new int[] {2, 29, 1, 2, -1}, counts);
        assertArrayEquals(expected, Arrays.copyOf(buffer, 34));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo returns the total it moved, which must equal the 34 bytes produced by
        // single-byte reads.
        assertEquals(34, new ExifOrientationStream(new ByteArrayInputStream(jpeg), 6).transferTo(out));
        assertArrayEquals(expected, out.toByteArray());
        // Orientation 9 is refused in the constructor, before any byte is read.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new ExifOrientationStream(new ByteArrayInputStream(jpeg), 9));
        assertEquals("Cannot add invalid orientation: 9", e.getMessage());
        // reset is not supported by this stream, even after reads.
        assertThrows(UnsupportedOperationException.class, () -> bulk.reset());
    }

    @Test
    public void rewinderRestartsFromTheFirstByteUntilCleanedUp() throws IOException {
        // Filled with a varying pattern so the replayed bytes can be compared position by position
        // with the source.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        StreamRewinder rewinder = new StreamRewinder(new ByteArrayInputStream(data), new BufferPool());
        InputStream first = (InputStream) rewinder.rewindAndGet();
        // Reads up to 9000 bytes and skips 5000 more before rewinding; the next rewindAndGet must
        // still replay all 20000 bytes from byte 0.
        first.read(new byte[9000]);
        first.skip(5000);
        assertArrayEquals(data, readAll((InputStream) rewinder.rewindAndGet()));
        // After cleanup the mark is gone, so any later rewind fails with the message below.
        rewinder.cleanup();
        IOException e = assertThrows(IOException.class, () -> rewinder.rewindAndGet());
        assertEquals("Mark has been invalidated", e.getMessage());

        MarkableInputStream limited = new MarkableInputStream(new ByteArrayInputStream(data), new BufferPool());
        // A mark limit of 4 followed by a 5-byte read goes past the limit, so reset must fail.
        limited.mark(4);
        limited.read(new byte[5]);
        assertThrows(IOException.class, () -> limited.reset());

        Object plain = new Object();
        // Given an object that is not a stream, the rewinder hands back that same instance.
        assertSame(plain, new StreamRewinder(plain).rewindAndGet());
    }

    @Test
    public void bufferAndSourceStreams() throws IOException {
        Buffer buffer = new Buffer();
        // 0xF0 is negative as a Java byte, which makes it a check of sign handling.
        buffer.write(new byte[] {(byte) 0xF0, 2, 3}, 0, 3);
        BufferInputStream fromBuffer = new BufferInputStream(buffer);
        assertEquals("Buffer[size=3].inputStream()", fromBuffer.toString());
        // Single-byte read returns the byte as an unsigned value, 240 rather than -16.
        assertEquals(0xF0, fromBuffer.read());
        byte[] rest = new byte[5];
        // Asked for 4 bytes at offset 1, only the 2 bytes left in the buffer are returned.
        assertEquals(2, fromBuffer.read(rest, 1, 4));
        assertEquals(-1, fromBuffer.read());

        byte[] data = new byte[10000];
        // A non-zero last byte makes it visible that the transfer reached the very end.
        data[9999] = (byte) 0x80;
        BufferedSource source = new BufferedSource(new StreamSource(new ByteArrayInputStream(data)));
        BufferedSourceInputStream in = new BufferedSourceInputStream(source);
        // Nothing has been pulled into the source yet, so available() is 0 rather than the
        // stream's 10000.
        assertEquals(0, in.available());
        assertEquals(0, in.read());
        // available() counts only bytes already buffered in the source: 8191 after the first read,
        // not the 9999 left in the underlying stream.
        assertEquals(8191, in.available());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo moves the 9999 bytes left after the one read, so the final 0x80 lands at
        // index 9998.
        assertEquals(9999, in.transferTo(out));
        assertEquals((byte) 0x80, out.toByteArray()[9998]);
        assertEquals(-1, in.read());
        // Bounds are checked even at end of stream: offset 3 plus length 3 exceeds the 5-byte
        // array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> in.read(rest, 3, 3));
        in.close();
        // Once closed, every read throws IOException with the message "closed".
        IOException e = assertThrows(IOException.class, () -> in.read());
        assertEquals("closed", e.getMessage());
    }

    @Test
    public void systemFileSystemReadsWritesListsAndDeletes() throws Exception {
        // SYSTEM is expected to be the JVM-backed implementation.
        FileSystem fs = FileSystem.SYSTEM;
        assertSame(JvmSystemFileSystem.class, fs.getClass());
        // A fresh temporary directory guarantees the file does not exist yet.
        String dir = Files.createTempDirectory("fs").toString();
        Path file = PathParser.toPath(dir + Path.DIRECTORY_SEPARATOR + "a.txt");
        assertFalse(fs.exists(file));

        Buffer buffer = new Buffer();
        buffer.write("hello".getBytes(StandardCharsets.UTF_8), 0, 5);
        Sink sink = fs.sink(file);
        // Writes all 5 buffered bytes; the sink is closed before existence and size are checked.
        sink.write(buffer, 5);
        sink.close();
        assertTrue(fs.exists(file));
        assertEquals(5, fs.metadata(file).size);
        byte[] read = new byte[5];
        // Reads back through a new source for the same path, proving the bytes reached the file.
        new BufferedSourceInputStream(new BufferedSource(fs.source(file))).read(read, 0, 5);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), read);

        fs.delete(file);
        assertFalse(fs.exists(file));
        // Caught as Exception and type-checked separately: metadata on a deleted path must throw
        // FileNotFoundException naming the path.
        Exception e = assertThrows(Exception.class, () -> fs.metadata(file));
        assertTrue(e instanceof FileNotFoundException);
        assertEquals("no such file: " + file, e.getMessage());
    }
}
