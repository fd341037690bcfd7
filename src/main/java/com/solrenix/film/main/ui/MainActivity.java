/*
 * Sets the main layout and, on first creation only, puts a MineFragment into its container. After
 * recreation the fragment manager restores that fragment itself, so replacing it again is skipped.
 */
package com.solrenix.film.main.ui;

import android.os.Bundle;

import com.brivotra.MineFragment;
import com.c.ui.arch.XuArchActivity;
import com.hkanC300000V251228.T210121.R;

/**
 * The launcher: shows the Mine tab.
 */
public class MainActivity extends XuArchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once instead of queueing it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new MineFragment())
                    .commitNow();
        }
    }
}
