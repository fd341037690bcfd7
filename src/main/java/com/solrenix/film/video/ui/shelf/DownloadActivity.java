/*
 * Builds a vertical layout of two equal-height frame panes in code and fills them with a group
 * list fragment and a download task fragment. The panes get fixed ids so that, after recreation,
 * the fragment manager finds their containers and restores the fragments into them.
 */
package com.solrenix.film.video.ui.shelf;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.c.ui.arch.XuArchActivity;
import com.hkanC300000V251228.T210121.R;
import com.lannodor.DownloadTaskFragment;
import com.lannodor.GroupListFragment;

/**
 * The downloads: finished groups above, tasks in progress below.
 */
public class DownloadActivity extends XuArchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int id : new int[] {R.id.download_groups, R.id.download_tasks}) {
            FrameLayout pane = new FrameLayout(this);
            pane.setId(id);
            // Height 0 with weight 1 splits the height evenly between the two panes.
            root.addView(pane, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        // Adding only on first creation keeps restored fragments from being doubled.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.download_groups, new GroupListFragment())
                    .add(R.id.download_tasks, new DownloadTaskFragment())
                    .commitNow();
        }
    }
}
