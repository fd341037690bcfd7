/*
 * Volume provider set up with control type, maximum and current volume, the constructor form
 * available before volume ids.
 */
package com.volume;

import android.media.VolumeProvider;

import com.support.PaletteCache;

/** The session's volume provider before API 30. */
public class LegacyVolumeProvider extends VolumeProvider {
    public LegacyVolumeProvider(PaletteCache owner, int controlType, int maxVolume, int currentVolume) {
        super(controlType, maxVolume, currentVolume);
    }
}
