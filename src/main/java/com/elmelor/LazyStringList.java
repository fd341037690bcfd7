package com.elmelor;

import j$.util.DesugarCollections;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Each slot holds a String, a ByteString or a byte[]. Both get and getByteString convert a slot
 * and may store the result back.
 */
public final class LazyStringList extends AbstractList implements RandomAccess, ByteStringList {
    public static final StringListView DEFAULT_VIEW = new StringListView(new LazyStringList());
    public final ArrayList values;

    public LazyStringList() {
        this.values = new ArrayList();
    }

    public LazyStringList(ByteStringList source) {
        // The list is sized to the source first. A ByteStringList source adds its stored entries
        // without converting them.
        this.values = new ArrayList(source.size());
        addAll(source);
    }

    @Override // com.elmelor.ByteStringList
    public final StringListView asView() {
        return new StringListView(this);
    }

    @Override // com.elmelor.ByteStringList
    public final List unmodifiableList() {
        return DesugarCollections.unmodifiableList(this.values);
    }

    @Override // com.elmelor.ByteStringList
    public final void addByteString(LiteralByteString literal) {
        this.values.add(literal);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        // Only Strings are accepted here, and any other object throws ClassCastException.
        String str = (String) obj;
        this.values.add(i, str);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int i, Collection collection) {
        Collection unmodifiableList;
        if (collection instanceof ByteStringList) {
            unmodifiableList = ((ByteStringList) collection).unmodifiableList();
        } else {
            unmodifiableList = collection;
        }
        boolean addAll = this.values.addAll(i, unmodifiableList);
        // modCount rises even when nothing was added.
        this.modCount++;
        return addAll;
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
    public final Object get(int i) {
        ArrayList arrayList = this.values;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String text = byteString.toUtf8Unchecked();
            // A ByteString is replaced by its text only when it reports itself cacheable.
            if (byteString.isCacheable()) {
                // Replacing a slot does not touch modCount, so open iterators keep working.
                arrayList.set(i, text);
            }
            return text;
        }
        byte[] bytes = (byte[]) obj;
        byte[] empty = ByteArrays.EMPTY;
        try {
            String str = new String(bytes, "UTF-8");
            // Only well-formed UTF-8 is cached as a String.
            if (Utf8Validator.check(bytes, 0, bytes.length) == 0) {
                arrayList.set(i, str);
            }
            return str;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // com.elmelor.ByteStringList
    public final ByteString getByteString(int i) {
        ArrayList arrayList = this.values;
        Object obj = arrayList.get(i);
        ByteString byteString;
        if (obj instanceof ByteString) {
            byteString = (ByteString) obj;
        } else if (obj instanceof String) {
            String str = (String) obj;
            try {
                byteString = new LiteralByteString(str.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        } else {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            // The array is copied and the copy is stored, so the slot no longer shares the
            // original array.
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            byteString = new LiteralByteString(copy);
        }
        // The slot is written back only when conversion made a new object, so a stored ByteString
        // is left as it is.
        if (byteString != obj) {
            arrayList.set(i, byteString);
        }
        return byteString;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final Object remove(int i) {
        Object remove = this.values.remove(i);
        this.modCount++;
        // The removed entry is returned as text, with a ByteString or a byte[] decoded as UTF-8.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            return ((ByteString) remove).toUtf8Unchecked();
        }
        byte[] bytes = (byte[]) remove;
        byte[] empty = ByteArrays.EMPTY;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        // Setting a slot is not a structural change, so modCount stays unchanged. The old entry is
        // returned as text.
        Object previous = this.values.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteString) {
            return ((ByteString) previous).toUtf8Unchecked();
        }
        byte[] bytes = (byte[]) previous;
        byte[] empty = ByteArrays.EMPTY;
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
