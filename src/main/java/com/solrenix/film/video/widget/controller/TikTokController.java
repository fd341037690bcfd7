package com.solrenix.film.video.widget.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** The short-video page's controller: it has no layout of its own, its components draw the overlay. */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
