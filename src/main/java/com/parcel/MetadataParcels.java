/*
 * Passes metadata straight to the same-named writer in com.parcels.
 */
package com.parcel;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

/**
 * Writes call metadata into parcels.
 */
public final class MetadataParcels {
    private MetadataParcels() {
    }

    public static void writeTyped(Parcel parcel, ApiMetadata value) {
        // The full name is needed because both classes share the simple name.
        com.parcels.MetadataParcels.write(parcel, value);
    }
}
