package com.solrenix.film.main.ui;

import static org.junit.Assert.assertTrue;

import com.brivotra.MineFragment;
import com.hkanC300000V251228.T210121.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheMineTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof MineFragment);
    }
}
