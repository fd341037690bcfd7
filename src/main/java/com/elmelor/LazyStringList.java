/*
 * Keeps a list of strings whose entries may be stored as String, ByteString or raw byte array,
 * converting on demand. get decodes an entry to a String and, when the source permits, writes that
 * String back in its place; getByteString goes the other way and stores the ByteString form. add,
 * addAll, addByteString, clear and remove bump modCount as AbstractList expects, while set and the
 * in-place caching leave it alone. remove and set return the old entry as a String whatever form
 * it had.
 */
package com.elmelor;

import j$.util.DesugarCollections;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractList implements RandomAccess, ByteStringList {
    /**
     * Shared view over an empty list, made once at class load.
     */
    public static final StringListView DEFAULT_VIEW = new StringListView(new LazyStringList());
    /**
     * Holds mixed entries; every read path casts anything that is not a String or ByteString to
     * byte[], so no other type may be stored.
     */
    public final ArrayList values;

    public LazyStringList() {
        this.values = new ArrayList();
    }

    public LazyStringList(ByteStringList source) {
        // Presizes to the source and copies its raw entries through addAll rather than decoding
        // each item.
        this.values = new ArrayList(source.size());
        addAll(source);
    }

    @Override // com.elmelor.ByteStringList
    public final StringListView asView() {
        return new StringListView(this);
    }

    @Override // com.elmelor.ByteStringList
    public final List unmodifiableList() {
        // Exposes the raw mixed entries, not decoded strings.
        return DesugarCollections.unmodifiableList(this.values);
    }

    @Override // com.elmelor.ByteStringList
    public final void addByteString(LiteralByteString literal) {
        this.values.add(literal);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int index, Object element) {
        // Only Strings are accepted; the cast throws ClassCastException for anything else.
        String text = (String) element;
        this.values.add(index, text);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int index, Collection collection) {
        Collection toAdd;
        // A ByteStringList hands over its raw entries, so bytes are not decoded and re-encoded;
        // modCount rises even when nothing was added.
        if (collection instanceof ByteStringList) {
            toAdd = ((ByteStringList) collection).unmodifiableList();
        } else {
            toAdd = collection;
        }
        boolean changed = this.values.addAll(index, toAdd);
        this.modCount++;
        return changed;
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        return addAll(this.values.size(), collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final void clear() {
        this.values.clear();
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        Object entry = this.values.get(index);
        // A String is returned as stored; a ByteString is decoded and kept only if isCacheable
        // says so.
        if (entry instanceof String) {
            return entry;
        }
        if (entry instanceof ByteString) {
            ByteString byteString = (ByteString) entry;
            String text = byteString.toUtf8Unchecked();
            if (byteString.isCacheable()) {
                this.values.set(index, text);
            }
            return text;
        }
        // Any other entry is taken to be a byte[] and is decoded as UTF-8 on each call until it is
        // cached.
        byte[] bytes = (byte[]) entry;
        try {
            String text = new String(bytes, "UTF-8");
            // Only well-formed UTF-8 is cached as a String.
            if (Utf8Validator.check(bytes, 0, bytes.length) == 0) {
                this.values.set(index, text);
            }
            return text;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // com.elmelor.ByteStringList
    public final ByteString getByteString(int index) {
        Object entry = this.values.get(index);
        ByteString byteString;
        // A ByteString is returned as stored, a String is encoded to UTF-8, and a byte array is
        // copied first so the new ByteString does not share the array the list held.
        if (entry instanceof ByteString) {
            byteString = (ByteString) entry;
        } else if (entry instanceof String) {
            String text = (String) entry;
            try {
                byteString = new LiteralByteString(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        } else {
            byte[] bytes = (byte[]) entry;
            int length = bytes.length;
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            byteString = new LiteralByteString(copy);
        }
        // The converted form replaces the entry, so later calls get the same ByteString instance.
        if (byteString != entry) {
            this.values.set(index, byteString);
        }
        return byteString;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final Object remove(int index) {
        Object removed = this.values.remove(index);
        // modCount rises before conversion, so the removal counts even if decoding throws.
        this.modCount++;
        if (removed instanceof String) {
            return removed;
        }
        if (removed instanceof ByteString) {
            return ((ByteString) removed).toUtf8Unchecked();
        }
        byte[] bytes = (byte[]) removed;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object element) {
        // The new value is stored as a String; the previous entry is returned decoded from
        // whatever form it had.
        String text = (String) element;
        Object previous = this.values.set(index, text);
        if (previous instanceof String) {
            return previous;
        }
        if (previous instanceof ByteString) {
            return ((ByteString) previous).toUtf8Unchecked();
        }
        byte[] bytes = (byte[]) previous;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.values.size();
    }
}
