// Stand-in for Google Play services' base client of a remote service (not on Maven Central, and
// used under its obfuscated member names): its context and its connected service.
package com.google.android.gms.common.internal;

import android.content.Context;

public abstract class kMR {
    public Context Ucu_2;

    /** The connected service's interface. */
    public abstract Object OAh();
}
