/*
 * A list of strings that can also be read and added as byte strings, and viewed as Strings.
 */
package com.elmelor;

import java.util.List;

/**
 * A list of strings whose entries may also be read and added as byte strings.
 */
public interface ByteStringList extends List {
    /**
     * Gives the entry at index as a byte string.
     */
    ByteString getByteString(int index);

    void addByteString(LiteralByteString element);

    /** The stored entries as they are, unconverted and read-only. */
    List unmodifiableList();

    StringListView asView();
}
