// Stand-in for Google Play services' BaseGmsClient, the base client of a remote service (not on
// Maven Central): its context and its connected service.
package com.google.android.gms.common.internal;

import android.content.Context;

public abstract class BaseGmsClient {
    public Context context;

    /** The connected service's interface. */
    public abstract Object getService();
}
