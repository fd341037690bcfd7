package com.ixdedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.hkanC300000V251228.T210121.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayProviderTest {
    private static final int SURFACE = 0xFF121212;

    @Test
    public void elevatedSurfacesGetLighter() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.ThemeOverlay_App_ElevationOverlay);
        ElevationOverlayProvider provider = new ElevationOverlayProvider(themed);
        // 8 px at density 1: (4.5 * ln 9 + 2) / 100 = 0.1189 of white over 0x12, then the accent at 5/255.
        int low = provider.applyElevationOverlay(SURFACE, 8);
        assertEquals(0xFF2D2D2F, low);
        assertTrue(Color.red(provider.applyElevationOverlay(SURFACE, 24)) > Color.red(low));
        // The caller's alpha stays.
        assertEquals(0x80, Color.alpha(provider.applyElevationOverlay(0x80121212, 8)));
        // No elevation, other colours and a theme without overlays leave the colour as it is.
        assertEquals(SURFACE, provider.applyElevationOverlay(SURFACE, 0));
        assertEquals(0xFF123456, provider.applyElevationOverlay(0xFF123456, 8));
        assertEquals(SURFACE,
                new ElevationOverlayProvider(RuntimeEnvironment.getApplication()).applyElevationOverlay(SURFACE, 8));
    }
}
