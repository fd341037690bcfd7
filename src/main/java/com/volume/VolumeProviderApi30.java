/*
 * Volume provider that also passes a volume id to the platform constructor, which exists only from
 * API 30, so create it only on such devices.
 */
package com.volume;

import android.media.VolumeProvider;

import com.support.PaletteCache;

/** The session's volume provider from API 30, which also names the volume it controls. */
public class VolumeProviderApi30 extends VolumeProvider {
    public VolumeProviderApi30(PaletteCache owner, int controlType, int maxVolume, int currentVolume,
            String volumeId) {
        super(controlType, maxVolume, currentVolume, volumeId);
    }
}
