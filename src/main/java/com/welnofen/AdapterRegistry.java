package com.welnofen;

import android.view.MotionEvent;

import com.events.EventHolder;
import com.factories.AdapterFactory;
import com.factories.DefaultFactories;
import com.factories.SingleTypeFactory;
import com.factories.ValueAdapter;

import java.util.ArrayList;

/**
 * New factories go in at index, ahead of those already at or after it.
 */
public final class AdapterRegistry {
    public final ArrayList factories;
    public int index;

    public AdapterRegistry() {
        this.factories = new ArrayList();
        this.index = 0;
    }

    /**
     * The index stays at its default 0, so the first addFactory goes to the front of the list.
     */
    public AdapterRegistry(ArrayList factories) {
        this.factories = factories;
    }

    /**
     * The index is set to an event kind, not a list position: 1 press, 2 release, 3 move, 4 hover
     * enter, 5 hover exit, 6 scroll.
     */
    public AdapterRegistry(ArrayList factories, EventHolder lifecycleEvent) {
        this.factories = factories;
        EventHolder holder = (EventHolder) lifecycleEvent.value;
        MotionEvent event = (MotionEvent) holder.value;
        if (event != null) {
            int buttonState = event.getButtonState();
        }

        MotionEvent event2 = (MotionEvent) holder.value;
        if (event2 != null) {
            int metaState = event2.getMetaState();
        }

        MotionEvent event3 = (MotionEvent) holder.value;
        int result = 0;
        // Type from the masked action, or from the pressed states of the changes
        if (event3 != null) {
            int action = event3.getActionMasked();
            if (action == 0) {
                result = 1;
            } else if (action == 1) {
                result = 2;
            } else if (action == 2) {
                result = 3;
            } else if (action == 5) {
                result = 1;
            } else if (action == 6) {
                result = 2;
            } else if (action == 7) {
                result = 3;
            } else if (action == 8) {
                result = 6;
            } else if (action == 9) {
                result = 4;
            } else if (action == 10) {
                result = 5;
            }
        } else {
            // With no event, every element of factories must be a PointerChange.
            int size = factories.size();
            int i = 0;
            while (true) {
                if (i < size) {
                    PointerChange lifecycleEvent2 = (PointerChange) factories.get(i);
                    boolean firstBoolean = lifecycleEvent2.previousPressed;
                    boolean secondBoolean = lifecycleEvent2.pressed;
                    // The first change that flips its pressed state decides the kind; if no change
                    // flips, the kind is 3.
                    if (firstBoolean && !secondBoolean) {
                        result = 2;
                        break;
                    } else if (!firstBoolean && secondBoolean) {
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
        return index < factories.size();
    }


    /**
     * A kind above factories.size() makes add throw IndexOutOfBoundsException.
     */
    public void addFactory(AdapterFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }
        // The post-increment keeps later factories in the order they were added.
        factories.add(index++, factory);
    }

    /**
     * Only a null class is rejected; the supplier is passed on as given.
     */
    public void registerType(Class clazz, ValueAdapter supplier) {
        ArrayList factories = DefaultFactories.factories;
        if (clazz == null) {
            throw new IllegalArgumentException("type == null");
        }
        addFactory(new SingleTypeFactory(clazz, supplier, 0));
    }
}
