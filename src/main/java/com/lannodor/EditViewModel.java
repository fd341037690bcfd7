/*
 * Holds two change signals, one for groups and one for items, shared by every screen that gets
 * this model from the same activity.
 */
package com.lannodor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The edit state of the download screens: signals sent when their selection changes.
 */
public class EditViewModel extends ViewModel {
    public final Signal groupsChanged = new Signal();
    public final Signal itemsChanged = new Signal();

    /** A change notice that observers get on the main thread. */
    public static final class Signal extends MutableLiveData<Object> {

        public void post(Object value) {
            // postValue works from any thread; observers get the value on the main thread, and
            // several posts before delivery reduce to the latest.
            postValue(value);
        }
    }
}
