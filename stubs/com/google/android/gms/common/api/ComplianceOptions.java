// Stand-in for Google Play services' ComplianceOptions (not on Maven Central): the options a
// request's metadata carries, with only the constructor the app calls.
package com.google.android.gms.common.api;

public class ComplianceOptions {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }
}
