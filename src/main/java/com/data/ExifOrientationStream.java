/*
 * Passes the source's first two bytes through, then inserts the 29 HEADER bytes and one
 * orientation byte, and after that returns the rest of the source shifted 30 places. The position
 * count, advanced by every read and skip, decides on each call whether to read the source, copy
 * from HEADER or give the orientation. Mark and reset are unsupported.
 */
package com.data;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ExifOrientationStream extends FilterInputStream implements InputStreamRetargetInterface {
    // Exif APP1 segment with a single orientation entry, served after the first two bytes of the source
    public static final byte[] HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    /**
     * Positions 2 through 30 map to HEADER indexes 0 through 28, the whole table, so 31 is the
     * slot right after it.
     */
    public static final int ORIENTATION_POSITION = 31;
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(com.util.Strings.concat(orientation, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int result;
        // Position 5, for example, yields HEADER[3], masked to 0 to 255 because the table holds
        // signed bytes.
        if (this.position < 2 || this.position > ORIENTATION_POSITION) {
            result = super.read();
        } else if (this.position == ORIENTATION_POSITION) {
            result = this.orientation;
        } else {
            result = HEADER[this.position - 2] & 255;
        }
        // A -1 from the source marks end of stream, so the count stays where it is.
        if (result != -1) {
            this.position++;
        }
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (this.position + skipped);
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (this.position > ORIENTATION_POSITION) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (this.position == ORIENTATION_POSITION) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        } else if (this.position < 2) {
            // Asks the source only for enough bytes to reach position 2, so a bulk read stops
            // exactly where the header begins.
            read = super.read(buffer, byteOffset, 2 - this.position);
        } else {
            // From position 2 with byteCount 100 this copies 29 bytes and reaches 31, so the next
            // call serves the orientation byte alone.
            read = Math.min(ORIENTATION_POSITION - this.position, byteCount);
            System.arraycopy(HEADER, this.position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, j$.io.InputStreamRetargetInterface
    public long transferTo(OutputStream outputStream) throws IOException {
        return DesugarInputStream.transferTo(this, outputStream);
    }
}
