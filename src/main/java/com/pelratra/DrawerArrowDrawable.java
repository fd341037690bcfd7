/*
 * Draws a three-bar icon that morphs toward an arrow, taking its colour, thickness and lengths
 * from the theme's DrawerArrowToggle attributes. The constructor reads those attributes once into
 * strokePaint and the length fields. draw then rebuilds arrowPath on each call from progress,
 * centres it in the bounds and rotates the canvas. progress is read only in draw, so a new value
 * shows only after the drawable is redrawn.
 */
package com.pelratra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hkanC300000V251228.T210121.R;
import com.styleable.StyleableAttrs;
import com.util.StringUtils;

public final class DrawerArrowDrawable extends Drawable {
    public static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45.0d);
    public final float arrowHeadLength;
    public final Path arrowPath = new Path();
    public final float barLength;
    public final float arrowShaftLength;
    public final int direction;
    public float gap;
    public float progress;
    public final int size;
    public final Paint strokePaint;
    /**
     * Half the stroke width projected at 45 degrees, so width 2 gives about 0.707; draw uses it to
     * inset the middle bar and to pull the outer strokes in.
     */
    public float strokeOffset;
    public boolean spin;

    public DrawerArrowDrawable(Context context) {
        Paint paint = new Paint();
        this.strokePaint = paint;
        // Direction 2 makes draw mirror the icon only in right-to-left layouts.
        this.direction = 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // Defaults come from the drawerArrowStyle theme attribute, falling back to the AppCompat
        // base style, and the array is recycled at the end of the constructor.
        TypedArray a = context.getTheme().obtainStyledAttributes(null, StyleableAttrs.DrawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = a.getColor(R.styleable.DrawerArrowToggle_color, 0);
        // Each setting is applied only when it differs from the current value, and each change
        // requests a redraw.
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
        float strokeWidth = a.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f);
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
            this.strokeOffset = (float) (Math.cos(ARROW_HEAD_ANGLE) * (strokeWidth / 2.0f));
            invalidateSelf();
        }
        boolean spin = a.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true);
        if (this.spin != spin) {
            this.spin = spin;
            invalidateSelf();
        }
        // The gap is rounded to whole pixels. The arrow shaft length below is not.
        float gap = (float) Math.round(a.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (gap != this.gap) {
            this.gap = gap;
            invalidateSelf();
        }
        this.size = a.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        // The bar and arrow-head lengths are also rounded to whole pixels.
        this.barLength = (float) Math.round(a.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = (float) Math.round(a.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = a.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        a.recycle();
    }

    /**
     * Delegates to StringUtils.interpolate, passing end first and start as both the second and
     * fourth argument; draw routes every progress-driven value through here.
     */
    public static float lerp(float start, float end, float fraction) {
        return StringUtils.interpolate(end, start, fraction, start);
    }

    @Override
    public final void draw(Canvas canvas) {
        // flip is 0 for direction 0 and 1 for direction 1. For direction 3 it is 1 in
        // left-to-right layouts, and for any other direction it is 1 in right-to-left layouts.
        int flip;
        Rect bounds = getBounds();
        if (this.direction == 0) {
            flip = 0;
        } else if (this.direction != 1) {
            if (this.direction == 3) {
                flip = getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? 1 : 0;
            } else {
                flip = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
            }
        } else {
            flip = 1;
        }
        float h = this.arrowHeadLength;
        // This is the length of a 45-degree head stroke, h times the square root of two, so h 8
        // gives about 11.31.
        float arrowDiagonal = (float) Math.sqrt(h * h * 2.0f);
        float bar = this.barLength;
        float shaftLength = lerp(bar, arrowDiagonal, this.progress);
        float barWidth = lerp(bar, this.arrowShaftLength, this.progress);
        float inset = Math.round(lerp(0.0f, this.strokeOffset, this.progress));
        float angle = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        float rotation = lerp(flip != 0 ? 0.0f : -180.0f, flip != 0 ? 180.0f : 0.0f, this.progress);
        // The end offsets of the head strokes are rounded to whole pixels.
        float headDx = (float) Math.round(Math.cos(angle) * ((double) shaftLength));
        float headDy = (float) Math.round(Math.sin(angle) * ((double) shaftLength));
        Path path = this.arrowPath;
        // rewind clears the path but keeps its storage, so it can be reused on every frame.
        path.rewind();
        float strokeWidth = this.gap + this.strokePaint.getStrokeWidth();
        float barOffsetY = lerp(strokeWidth, -this.strokeOffset, this.progress);
        float startX = (-barWidth) / 2.0f;
        path.moveTo(startX + inset, 0.0f);
        // The middle bar is shortened by inset at both ends.
        path.rLineTo(barWidth - (inset * 2.0f), 0.0f);
        // The upper and lower strokes start at the same x and mirror each other across y 0.
        path.moveTo(startX, barOffsetY);
        path.rLineTo(headDx, headDy);
        path.moveTo(startX, -barOffsetY);
        path.rLineTo(headDx, -headDy);
        path.close();
        canvas.save();
        float lineWidth = this.strokePaint.getStrokeWidth();
        float height = (float) bounds.height();
        float linesHeight = 3.0f * lineWidth;
        float currentGap = this.gap;
        // The y offset is 1.5 line widths plus the gap plus the leftover height floored to an even
        // count. Width 2, gap 3 and height 24 give 3 + 3 + (12/4*2 = 6) = 12.
        canvas.translate((float) bounds.centerX(), (lineWidth * 1.5f) + currentGap + (((int) ((height - linesHeight) - (2.0f * currentGap))) / 4 * 2));
        // With spin, the canvas turns by the interpolated rotation, negated when flipped; without
        // it, a flipped icon is simply turned 180 degrees.
        if (this.spin) {
            if (flip != 0) {
                rotation = -rotation;
            }
            canvas.rotate(rotation);
        } else if (flip != 0) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(path, this.strokePaint);
        // Undoes the translate and rotate, so later drawing on the canvas is not affected.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // Both intrinsic sizes return the single drawableSize value, so the icon is square.
        return this.size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public final int getOpacity() {
        // Translucent, since the stroke is anti-aliased.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha is stored on the paint used for drawing, and a redraw is requested only when it
        // changes.
        Paint paint = this.strokePaint;
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Unlike setAlpha, this always requests a redraw.
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
