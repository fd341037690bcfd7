package com.ixdedor;

import android.content.Context;
import android.graphics.Color;

import com.attrs.ThemeAttributes;
import com.colors.ThemeColors;
import com.graphics.ColorBlend;
import com.hkanC300000V251228.T210121.R;

/**
 * Calculates overlay colors for elevated surfaces.
 *
 * <p>The overlay is applied only when {@link R.attr#elevationOverlayEnabled} is set; its color is
 * read from {@link R.attr#elevationOverlayColor}.
 */
public final class ElevationOverlayProvider {

  /** The minimum opacity to be applied on the overlay. */
  private static final float OVERLAY_MIN_OPACITY = 0.0f;

  /** The multiplier that makes overlay opacity grow with elevation. */
  private static final float OVERLAY_TRANSLUCENCY_COEFFICIENT = 4.5f;

  /** Offset to be applied to the overlay opacity. */
  private static final float OVERLAY_TRANSLUCENCY_OFFSET = 2.0f;

  /** Alpha given to the accent color before it is composited over the overlaid color. */
  public static final int SCALE_FACTOR = (int) Math.round(5.1000000000000005);

  /** {@code true} if the color overlay should be applied on elevated surfaces. */
  public final boolean enabled;

  /** The color used for elevation overlay. */
  public final int overlayColor;

  /** The color used for accent elevation overlay. */
  public final int accentColor;

  /** The default background color associated with the surface. */
  public final int surfaceColor;

  /** The display density. */
  public final float density;

  /**
   * Creates an instance and loads configuration from resources.
   *
   * @param context is used to load configuration
   */
  public ElevationOverlayProvider(Context context) {
    this.enabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Applies the elevation overlay to {@code color} when the overlay is enabled and the opaque form
   * of {@code color} equals the surface color; otherwise returns {@code color} unchanged. The alpha
   * of {@code color} is kept.
   *
   * @param elevation the elevation used to calculate the overlay alpha value
   */
  public final int applyElevationOverlay(int color, float elevation) {
    // Only colors whose opaque form equals surfaceColor get an overlay. If surfaceColor itself is
    // not fully opaque, no color matches.
    if (enabled && ColorBlend.withAlpha(color, 255) == surfaceColor) {
      float overlayFactor;
      // Zero or negative density or elevation gives no overlay, and this check also keeps density
      // out of the division as zero.
      if (!(density <= 0) && !(elevation <= 0)) {
        // Converts pixels to dp. For example, 8 px at density 2 is 4 dp, log1p(4) is about 1.609,
        // and (4.5 * 1.609 + 2) / 100 gives about 0.092.
        float dp = elevation / density;
        // The factor is capped at 1 so the overlay never goes beyond fully covering the color.
        overlayFactor = Math.min(
            (((OVERLAY_TRANSLUCENCY_COEFFICIENT * (float) Math.log1p(dp)) + OVERLAY_TRANSLUCENCY_OFFSET)
                / 100),
            1.0f);
      } else {
        overlayFactor = OVERLAY_MIN_OPACITY;
      }
      // The alpha is read before the color is made opaque, so it can be put back at the end.
      int alpha = Color.alpha(color);
      int colorWithOverlay =
          ThemeColors.layer(ColorBlend.withAlpha(color, 255), overlayFactor, overlayColor);

      // The accent is added only when some overlay was applied and an accent color is set. Its
      // alpha is SCALE_FACTOR, which is 5 out of 255.
      if (overlayFactor > 0 && accentColor != Color.TRANSPARENT) {
        colorWithOverlay =
            ColorBlend.composite(
                ColorBlend.withAlpha(accentColor, SCALE_FACTOR),
                colorWithOverlay);
      }
      // The result keeps the caller's original alpha.
      color = ColorBlend.withAlpha(colorWithOverlay, alpha);
    }
    return color;
  }
}
