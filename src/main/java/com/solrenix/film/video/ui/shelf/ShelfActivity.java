/*
 * Chains the cinema, video and vod sections with a ConcatAdapter so they scroll as one list in
 * that order. The sections are public fields created with the activity, so other code can reach
 * each one directly.
 */
package com.solrenix.film.video.ui.shelf;

import android.os.Bundle;

import androidx.recyclerview.widget.ConcatAdapter;

import com.b.rv.itemtype.ItemAdapter;
import com.c.ui.arch.XuArchActivity;
import com.lannodor.CinemaSection;
import com.lannodor.VideoSection;
import com.lannodor.VodSection;

/**
 * The shelf: the cinema, video and vod sections in one list.
 */
public class ShelfActivity extends XuArchActivity {
    public final CinemaSection cinema = new CinemaSection();
    public final VideoSection video = new VideoSection();
    public final VodSection vod = new VodSection();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ItemAdapter.list(this, new ConcatAdapter(cinema, video, vod)));
    }
}
