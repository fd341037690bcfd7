package com.solrenix.film.video.ui.video;

import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * The video report screen; its back control closes it.
 */
public class VideoReportActivity extends XuArchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        findViewById(R.id.back).setOnClickListener(new ClickAction(this, 13));
    }
}
