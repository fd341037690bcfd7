package com.ixleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.c.ui.widget.StateView;
import com.core.UnitValue;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.stats.Counters;
import com.store.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackTest {

    @Test
    public void searchFailureShowsTheErrorWithARetryOrEndsLoading() {
        VodSearchActivity activity = Robolectric.buildActivity(VodSearchActivity.class).setup().get();
        StateView view = activity.stateView();
        int failures = Counters.failureCount;

        assertSame(UnitValue.INSTANCE, new ActivityCallback(true, activity, 0).invoke(new IOException("down")));
        assertEquals(failures + 1, Counters.failureCount);
        assertEquals(View.VISIBLE, view.message.getVisibility());
        assertEquals(View.VISIBLE, view.retry.getVisibility());

        view.retry.performClick();
        assertEquals(View.VISIBLE, view.progress.getVisibility());
        assertEquals(View.GONE, view.message.getVisibility());

        activity.setRetryAction(new RetryAction(activity, 10));
        new ActivityCallback(false, activity, 0).invoke(new IOException("down"));
        assertEquals(failures + 1, Counters.failureCount);
        assertEquals(View.GONE, view.progress.getVisibility());
        assertEquals(View.GONE, view.retry.getVisibility());
    }

    @Test
    public void detailFailureIsLoggedAndCountedAndClearsTheRetryWithTheFlag() {
        VodDetailActivity activity = Robolectric.buildActivity(VodDetailActivity.class).setup().get();
        activity.setRetryAction(arg -> null);
        int failures = Counters.detailFailureCount;

        new ActivityCallback(false, activity, 1).invoke(new IOException("down"));
        assertEquals(View.VISIBLE, activity.stateView.retry.getVisibility());
        new ActivityCallback(true, activity, 1).invoke(new IOException("down"));
        assertEquals(View.GONE, activity.stateView.retry.getVisibility());
        assertEquals(failures + 2, Counters.detailFailureCount);
        assertTrue(ShadowLog.getLogsForTag("Film").stream().anyMatch(l -> l.msg.equals("xxx " + failures)));
        assertTrue(ShadowLog.getLogsForTag("Film").stream().anyMatch(l -> l.msg.equals("xLee catch java.io.IOException: down")));
    }

    @Test
    public void profileResultResetsTheFailuresAndSavesAndShowsTheUserOnSuccess() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Me before = UserStore.getUser();
        Counters.failureCount = 3;
        new ActivityCallback(activity, true).invoke(new XuSimpleResult(false, new Me("Bob")));
        assertEquals(0, Counters.failureCount);
        assertSame(before, UserStore.getUser());
        assertNotEquals("Bob", activity.userName.getText().toString());

        Me me = new Me("Ann");
        Counters.failureCount = 3;
        assertSame(UnitValue.INSTANCE, new ActivityCallback(activity, true).invoke(new XuSimpleResult(true, me)));
        assertEquals(0, Counters.failureCount);
        assertSame(me, UserStore.getUser());
        assertEquals("Ann", activity.userName.getText().toString());
        assertEquals(activity.getString(com.hkanC300000V251228.T210121.R.string.setting_user_refreshed),
                ShadowToast.getTextOfLatestToast());
    }
}
