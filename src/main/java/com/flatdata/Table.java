/*
 * Reads field offsets from a flat buffer table. The buffer is typed Object but always used as a
 * ByteBuffer.
 */
package com.flatdata;

import java.nio.ByteBuffer;

/**
 * A table in a flat buffer: at position an int that points back to its vtable, whose shorts give
 * the vtable's size and then each field's offset from position.
 */
public class Table {
    public Object buffer;
    public int position;

    public Table(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from position, or 0 when the table does not hold the field. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        // The int stored at position is subtracted to find the vtable.
        int vtable = position - bb.getInt(position);
        // Slots at or past the vtable's byte size are absent, so with a size of 8, slot 4 is read
        // and slot 8 gives 0.
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
