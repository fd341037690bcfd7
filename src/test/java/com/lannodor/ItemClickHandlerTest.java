/*
 * Drives the shelf and download screens under Robolectric and taps their list rows to check what
 * each click does: open a link or the player, resume or pause a download, or toggle the row's
 * selection when it is in edit mode. Rows are put straight into each adapter's items list. The
 * list is then laid out again so the row views exist. Each tap drains the main looper, so started
 * activities, services, toasts and LiveData posts are visible to the assertions.
 */
package com.lannodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.offline.DownloadService;
import androidx.recyclerview.widget.RecyclerView;

import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.download.DownloadHelpers;
import com.hkanC300000V251228.T210121.R;
import com.media.DownloadEntry;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.solrenix.film.video.ui.shelf.ShelfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemClickHandlerTest {

    /**
     * Rebinds the list and lays it out at a fixed 480 x 800, so rows added after setup get views;
     * without the explicit measure and layout, findViewByPosition has no child to return for them.
     */
    private static View row(RecyclerView list, int position) {
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Relies on the activity's content view being the RecyclerView itself, as the first child
     * under android.R.id.content.
     */
    private static RecyclerView content(android.app.Activity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void tap(View view) {
        view.performClick();
        // Click handlers may post their work, so idling the main looper runs it before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupRowOpensItsLinkOrIsSelectedInEditMode() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        GroupListFragment fragment = (GroupListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.download_groups);
        // The third argument true puts this row in edit mode, so a tap selects it instead of
        // following its null link.
        TaskGroup editing = new TaskGroup("g2", null, true);
        fragment.adapter.items.add(new TaskGroup("g1", "vod/download?vodId=7", false));
        fragment.adapter.items.add(editing);
        RecyclerView list = (RecyclerView) fragment.getView();

        tap(row(list, 0));
        // The non-editing row starts an activity whose data is its link parsed as a Uri.
        assertEquals(Uri.parse("vod/download?vodId=7"), shadowOf(activity).getNextStartedActivity().getData());

        List<Object> posts = new ArrayList<>();
        // Collects groupsChanged posts so each selection toggle can be shown to post exactly once.
        fragment.getEditViewModel().groupsChanged.observeForever(posts::add);
        View view = row(list, 1);
        tap(view);
        // One tap changes three things together: the row view's activated state, the group's own
        // selected flag and the fragment's id set.
        assertTrue(view.isActivated() && editing.isSelected() && fragment.selectedIds.contains("g2"));
        tap(view);
        assertFalse(view.isActivated() || editing.isSelected() || fragment.selectedIds.contains("g2"));
        // Two toggles give two posts, and the editing row never started an activity.
        assertEquals(2, posts.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void episodeRowOpensThePlayerOrIsSelectedInEditMode() {
        // The vodId extra is what the player link is built from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadListActivity.class)
                .putExtra("vodId", "7");
        ActivityController<DownloadListActivity> controller = Robolectric.buildActivity(DownloadListActivity.class, intent);
        VodDownloadItem editing = new VodDownloadItem("e2", "u2", true, false, false);
        // Items go into the adapter before setup, so the first layout already binds both rows;
        // controller.get() returns the activity before its lifecycle runs.
        controller.get().adapter.items.add(new VodDownloadItem("e1", "u1", false, false, false));
        controller.get().adapter.items.add(editing);
        DownloadListActivity activity = controller.setup().get();

        tap(row(content(activity), 0));
        // The player link combines the screen's vodId 7 with the tapped episode id e1.
        assertEquals("vod/player?vodId=7&episodeId=e1",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        List<Object> posts = new ArrayList<>();
        activity.getEditViewModel().itemsChanged.observeForever(posts::add);
        View view = row(content(activity), 1);
        tap(view);
        assertTrue(view.isActivated() && editing.isSelected() && activity.selectedEpisodeIds.contains("e2"));
        tap(view);
        assertFalse(view.isActivated() || activity.selectedEpisodeIds.contains("e2"));
        assertEquals(2, posts.size());
    }

    @Test
    public void taskRowResumesOrPausesItsDownloadWhenOnline() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        DownloadTaskFragment fragment = (DownloadTaskFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.download_tasks);
        Application app = RuntimeEnvironment.getApplication();
        // Downloads are looked up by the item's URL: e1 and e2 have entries, while e3 and
        // none.m3u8 do not.
        DownloadHelpers.get(app).downloads.put(Uri.parse("https://cdn.test/e1.m3u8"), new DownloadEntry("d1"));
        DownloadHelpers.get(app).downloads.put(Uri.parse("https://cdn.test/e2.m3u8"), new DownloadEntry("d2"));
        VodDownloadItem editing = new VodDownloadItem("e5", "https://cdn.test/e1.m3u8", true, true, false);
        // The last two booleans pick the action. e1 has the fourth set and resumes, e2 has the
        // fifth set and pauses, and e3 has neither and only toasts. e4 is set like e1 but has no
        // download entry.
        fragment.adapter.items.add(new VodDownloadItem("e1", "https://cdn.test/e1.m3u8", false, true, false));
        fragment.adapter.items.add(new VodDownloadItem("e2", "https://cdn.test/e2.m3u8", false, false, true));
        fragment.adapter.items.add(new VodDownloadItem("e3", "https://cdn.test/e3.m3u8", false, false, false));
        fragment.adapter.items.add(new VodDownloadItem("e4", "https://cdn.test/none.m3u8", false, true, false));
        fragment.adapter.items.add(editing);
        RecyclerView list = (RecyclerView) fragment.getView();

        tap(row(list, 0));
        assertEquals("已开始下载", ShadowToast.getTextOfLatestToast());
        Intent resume = shadowOf(app).getNextStartedService();
        // Resuming sends the entry's content id with stop reason 0.
        assertEquals("d1", resume.getStringExtra(DownloadService.KEY_CONTENT_ID));
        assertEquals(0, resume.getIntExtra(DownloadService.KEY_STOP_REASON, -1));

        tap(row(list, 1));
        assertEquals("已暂停下载", ShadowToast.getTextOfLatestToast());
        Intent pause = shadowOf(app).getNextStartedService();
        assertEquals("d2", pause.getStringExtra(DownloadService.KEY_CONTENT_ID));
        // Pausing sends the entry's content id with stop reason 1.
        assertEquals(1, pause.getIntExtra(DownloadService.KEY_STOP_REASON, -1));

        tap(row(list, 2));
        assertEquals("暂时无法操作", ShadowToast.getTextOfLatestToast());
        tap(row(list, 3));
        assertEquals("已开始下载", ShadowToast.getTextOfLatestToast());
        // e4 shows the same toast as e1 but, with no entry for its URL, starts no service; this
        // null also shows that e3 started none.
        assertNull(shadowOf(app).getNextStartedService());

        View view = row(list, 4);
        tap(view);
        // In edit mode a task row is selected and its download is left untouched.
        assertTrue(view.isActivated() && editing.isSelected() && fragment.selectedIds.contains("e5"));
        assertNull(shadowOf(app).getNextStartedService());

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, even e1, which resumed above, only shows the network toast and
        // starts no service.
        shadowOf(manager).setActiveNetworkInfo(null);
        tap(row(list, 0));
        assertEquals("当前网络异常，请检查网络后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void sectionAndHistoryRowsToggleTheirSelection() {
        ActivityController<ShelfActivity> controller = Robolectric.buildActivity(ShelfActivity.class);
        ShelfActivity shelf = controller.get();
        // Each section gets one item before setup, so the combined list shows cinema, video and
        // vod rows at positions 0, 1 and 2.
        shelf.cinema.items.add(new CinemaCommon("c1"));
        shelf.video.items.add(new VideoCommon("v1"));
        shelf.vod.items.add(new VodCommon("m1"));
        controller.setup();
        RecyclerView list = content(shelf);
        String[] ids = {"c1", "v1", "m1"};
        Selection[] selections = {shelf.cinema.getSelection(), shelf.video.getSelection(), shelf.vod.getSelection()};
        // Each section keeps its own Selection: tapping row i adds only its own id there, leaving
        // exactly one id per section.
        for (int i = 0; i < 3; i++) {
            View view = row(list, i);
            tap(view);
            assertTrue(view.isActivated() && selections[i].ids.contains(ids[i]));
            assertEquals(1, selections[i].ids.size());
        }
        View first = row(list, 0);
        // A second tap on the first row removes c1 again.
        tap(first);
        assertFalse(first.isActivated() || selections[0].ids.contains("c1"));

        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class);
        // History rows toggle the same way against the activity's single Selection.
        history.get().adapter.items.add(new VodCommon("h1"));
        View view = row(content(history.setup().get()), 0);
        tap(view);
        assertTrue(view.isActivated() && history.get().getSelection().ids.contains("h1"));
        tap(view);
        assertFalse(view.isActivated() || history.get().getSelection().ids.contains("h1"));
    }
}
