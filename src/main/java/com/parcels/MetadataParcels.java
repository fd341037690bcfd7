/*
 * Serialises the compliance options of call metadata as a presence flag followed by four ints, so
 * a reader must take the fields in the same order.
 */
package com.parcels;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

/**
 * Writes request metadata into parcels: 1 then the compliance options, or 0 when there are none.
 */
public final class MetadataParcels {
    private MetadataParcels() {
    }

    public static void write(Parcel parcel, ApiMetadata metadata) {
        // A null metadata argument throws NullPointerException here.
        ComplianceOptions options = metadata.complianceOptions;
        parcel.writeInt(options == null ? 0 : 1);
        if (options != null) {
            parcel.writeInt(options.callerProductId);
            parcel.writeInt(options.dataOwnerProductId);
            parcel.writeInt(options.processingReason);
            // The boolean goes out as an int, 1 for true.
            parcel.writeInt(options.isUserData ? 1 : 0);
        }
    }
}
