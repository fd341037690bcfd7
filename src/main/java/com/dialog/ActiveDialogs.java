/*
 * Holds static dialog state: a weak reference that starts empty, so get() returns null, and a
 * shared final linked list.
 */
package com.dialog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public abstract class ActiveDialogs {

    static {
        dialogRef = new WeakReference(null);
        dialogQueue = new LinkedList();
    }

    public static WeakReference dialogRef;

    public static final LinkedList dialogQueue;


    public static void flushDialogs() {
        dialogRef.get();
    }
}
