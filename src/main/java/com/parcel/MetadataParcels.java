package com.parcel;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

/**
 * Writes call metadata into parcels.
 */
public final class MetadataParcels {
    public static int marker;

    private MetadataParcels() {
    }

    /** 0 for null; else 1 and the compliance options. */
    public static void writeTyped(Parcel parcel, ApiMetadata value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ComplianceOptions options = value.complianceOptions;
        parcel.writeInt(options.callerProductId);
        parcel.writeInt(options.dataOwnerProductId);
        parcel.writeInt(options.processingReason);
        parcel.writeInt(options.isUserData ? 1 : 0);
    }
}
