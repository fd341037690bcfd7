/*
 * Keeps a list of factories and an insertion index. addFactory and registerType insert at that
 * index and advance it, so later additions stay in call order ahead of entries already past it.
 * The third constructor sets the starting index from a pointer event, mapping the motion action to
 * a code. When there is no event, it reads the list entries as pointer changes instead.
 */
package com.welnofen;

import android.view.MotionEvent;

import com.events.EventHolder;
import com.factories.AdapterFactory;
import com.factories.SingleTypeFactory;
import com.factories.ValueAdapter;

import java.util.ArrayList;

public final class AdapterRegistry {
    /**
     * The list is raw: addFactory puts AdapterFactory entries in, while the third constructor
     * reads entries as PointerChange.
     */
    public final ArrayList factories;
    public int index;

    public AdapterRegistry() {
        this.factories = new ArrayList();
        this.index = 0;
    }

    public AdapterRegistry(ArrayList factories) {
        this.factories = factories;
    }

    public AdapterRegistry(ArrayList factories, EventHolder pointerEvent) {
        this.factories = factories;
        // pointerEvent.value is an EventHolder whose own value is the MotionEvent, which may be
        // null.
        EventHolder holder = (EventHolder) pointerEvent.value;
        MotionEvent event = (MotionEvent) holder.value;
        if (event != null) {
            int buttonState = event.getButtonState();
        }

        if (event != null) {
            int metaState = event.getMetaState();
        }

        int result = 0;
        // Type from the masked action, or from the pressed states of the changes
        if (event != null) {
            // Down 1, up 2, move 3, hover enter 4, hover exit 5, scroll 6; pointer down, pointer
            // up and hover move share the down, up and move codes, and any other action leaves 0.
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                result = 1;
            } else if (action == MotionEvent.ACTION_UP) {
                result = 2;
            } else if (action == MotionEvent.ACTION_MOVE) {
                result = 3;
            } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                result = 1;
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                result = 2;
            } else if (action == MotionEvent.ACTION_HOVER_MOVE) {
                result = 3;
            } else if (action == MotionEvent.ACTION_SCROLL) {
                result = 6;
            } else if (action == MotionEvent.ACTION_HOVER_ENTER) {
                result = 4;
            } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
                result = 5;
            }
        } else {
            // The first entry that was released gives 2 and the first that was newly pressed gives
            // 1, whichever comes first; no change, including an empty list, gives 3.
            int size = factories.size();
            int i = 0;
            while (true) {
                if (i < size) {
                    PointerChange change = (PointerChange) factories.get(i);
                    boolean wasPressed = change.previousPressed;
                    boolean pressed = change.pressed;
                    if (wasPressed && !pressed) {
                        result = 2;
                        break;
                    } else if (!wasPressed && pressed) {
                        result = 1;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    result = 3;
                    break;
                }
            }
        }
        this.index = result;
    }

    public boolean hasNext() {
        // True while the insertion index is below the list size.
        return index < factories.size();
    }


    public void addFactory(AdapterFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        // With [A, B] and index 0, adding X then Y gives [X, Y, A, B] and index 2; an index above
        // the size makes ArrayList.add throw IndexOutOfBoundsException.
        factories.add(index++, factory);
    }

    public void registerType(Class clazz, ValueAdapter supplier) {
        if (clazz == null) {
            throw new IllegalArgumentException("type == null");
        }
        // Only clazz is checked for null; supplier is passed on as given, with 0 as the third
        // argument.
        addFactory(new SingleTypeFactory(clazz, supplier, 0));
    }
}
