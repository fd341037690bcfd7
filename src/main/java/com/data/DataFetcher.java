/*
 * A contract for loading one piece of data at a given priority and reporting either the data or
 * the failure through a DataCallback.
 */
package com.data;

import com.load.DataSource;
import com.request.LoadPriority;

/**
 * Loads one piece of data and hands it to a callback.
 */
public interface DataFetcher {
    void loadData(LoadPriority priority, DataCallback callback);

    void cleanup();

    void cancel();

    DataSource getDataSource();

    interface DataCallback {
        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }
}
