// Stand-in for material's ClippableRoundedCornerLayout (used under obfuscated field names): a frame
// that clips its children to a rounded rectangle while a clip path is set.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    /** The clip path, or null for no clipping. */
    public Path QtN;
    /** The corner radius. */
    public float BGL;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public void updateClip(RectF bounds, float cornerRadius) {
        Path path = new Path();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        QtN = path;
        BGL = cornerRadius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (QtN == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(QtN);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
