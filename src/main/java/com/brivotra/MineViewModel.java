/*
 * Holds the Mine tab's loading flag as LiveData; Flag exposes setValue through update, which
 * LiveData requires to be called on the main thread.
 */
package com.brivotra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The Mine tab's state: whether it waits on something it started.
 */
public final class MineViewModel extends ViewModel {
    public final Flag loading = new Flag();

    public static final class Flag extends MutableLiveData<Boolean> {

        public void update(Boolean value) {
            setValue(value);
        }
    }
}
