/*
 * Shows the shared back layout and gives its back view a ClickAction built with this activity and
 * 10, which handles taps.
 */
package com.solrenix.film.video.ui.cast;

import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * The cast screen of a video; its back control closes it.
 */
public class VodCastActivity extends XuArchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        findViewById(R.id.back).setOnClickListener(new ClickAction(this, 10));
    }
}
