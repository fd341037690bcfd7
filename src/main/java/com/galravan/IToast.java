/*
 * A toast abstraction: its duration, placement and margins, its text or custom view, and showing
 * or cancelling it.
 */
package com.galravan;

import android.view.View;

/**
 * A toast: its settings, its view and text, and showing or cancelling it.
 */
public interface IToast {
    void cancel();

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setText(CharSequence text);

    void setView(View view);

    void show();
}
