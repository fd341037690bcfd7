/*
 * Forwards canvas drawing to a drawer chosen from indicator options. The options constructor picks
 * the drawer through updateDrawer, which can be called again later to swap it, and draw hands the
 * canvas to whatever object is currently held. The second constructor instead stores the given
 * activity in that same field, with a kind chosen by the caller.
 */
package com.brivotra;

import android.graphics.Canvas;

import com.c.ui.arch.XuArchActivity;
import com.drawers.BaseDrawer;
import com.drawers.Drawer;

public final class IndicatorPainter implements Drawer {
    public final int kind;
    public Object drawer;

    public IndicatorPainter(com.indicator.IndicatorOptions options) {
        this.kind = 2;
        com.intrinsics.ArgChecks.checkNotNullParameter(options, "indicatorOptions");
        updateDrawer(options);
    }

    public IndicatorPainter(XuArchActivity hostActivity, int kind) {
        this.kind = kind;
        this.drawer = hostActivity;
    }

    @Override
    public void draw(Canvas canvas) {
        // Both branches do the same thing: they cast the held object to BaseDrawer and draw with
        // it, or raise an uninitialized-property error when the field is null.
        switch (this.kind) {
            case 0:
                Drawer drawer = (BaseDrawer) this.drawer;
                if (drawer != null) {
                    drawer.draw(canvas);
                    return;
                } else {
                    com.intrinsics.ArgChecks.throwUninitializedProperty("mIDrawer");
                    throw null;
                }
            default:
                Drawer defaultDrawer = (BaseDrawer) this.drawer;
                if (defaultDrawer != null) {
                    defaultDrawer.draw(canvas);
                    return;
                } else {
                    com.intrinsics.ArgChecks.throwUninitializedProperty("mIDrawer");
                    throw null;
                }
        }
    }

    public void updateDrawer(com.indicator.IndicatorOptions indicatorOptions) {
        com.intrinsics.ArgChecks.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        Drawer selected;
        // Style 2 gives VariantDrawer with variant 0, style 4 gives variant 1, and any other style
        // gives DefaultDrawer. The default label placed between the cases does not change which
        // case matches.
        switch (indicatorOptions.style) {
            case 2:
                selected = new com.drawers.VariantDrawer(indicatorOptions, 0);
                break;
            default:
                selected = new com.drawers.DefaultDrawer(indicatorOptions);
                break;
            case 4:
                selected = new com.drawers.VariantDrawer(indicatorOptions, 1);
                break;
        }
        this.drawer = selected;
    }
}
