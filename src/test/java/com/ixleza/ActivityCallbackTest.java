/*
 * Robolectric tests drive real activities against a local HTTP server serving files from a
 * temporary folder, checking how each screen reacts to failed and successful requests. Before each
 * test the server starts on a free port and its URL is stored as apiBaseUrl in the "config"
 * preferences; after each test it stops. Responses are set up by writing files with write, and
 * await pumps the main looper until the expected UI state appears or five seconds pass. Counters
 * and UserStore are static, so checks are made relative to values read at the start.
 */
package com.ixleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.c.data.Me;
import com.c.ui.widget.StateView;
import com.network.ApiServer;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.stats.Counters;
import com.store.UserStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = ApiServer.start(folder.getRoot().toPath(), 0);
        // commit writes synchronously, so the URL is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("apiBaseUrl", "http://localhost:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void searchFailureShowsTheErrorAndItsRetrySearchesAgain() throws Exception {
        StateView view = Robolectric.buildActivity(VodSearchActivity.class,
                new Intent().putExtra("keyword", "sea")).setup().get().stateView();
        // No vod/search file exists yet, so the first search fails and both the message and retry
        // show.
        await(() -> view.retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.message.getVisibility());

        // Serving an empty result makes the retried search succeed.
        write("vod/search", "[]");
        view.retry.performClick();
        // Progress is visible right after the click, before the looper has run.
        assertEquals(View.VISIBLE, view.progress.getVisibility());
        await(() -> view.progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, view.message.getVisibility());
    }

    @Test
    public void detailFailureIsCountedAndClearsTheRetry() throws Exception {
        // The counter is static and may carry counts from earlier tests, so only the increase is
        // checked.
        int failures = Counters.detailFailureCount;
        VodDetailActivity activity = Robolectric.buildActivity(VodDetailActivity.class,
                new Intent().putExtra("vodId", "42")).setup().get();
        // No detail file exists, so the load fails once and the retry button must be hidden.
        await(() -> Counters.detailFailureCount == failures + 1);
        assertEquals(View.GONE, activity.stateView.retry.getVisibility());
    }

    @Test
    public void settingsShowTheProfileNameAndAMissingProfileKeepsTheStoredUser() throws Exception {
        Path profile = write("user/profile", "{\"name\": \"Ann\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> activity.userName.getText().toString().equals("Ann"));
        Me ann = UserStore.getUser();

        Files.delete(profile);
        // With the profile file gone the second load fails; the count is seeded with 1 and the
        // test waits for it to reach 0, then expects the same stored user object.
        Counters.failureCount = 1;
        Robolectric.buildActivity(SettingActivity.class).setup();
        await(() -> Counters.failureCount == 0);
        assertSame(ann, UserStore.getUser());
    }

    private Path write(String name, String text) throws IOException {
        // Names may contain slashes, so parent directories are created first.
        Path file = folder.getRoot().toPath().resolve(name);
        Files.createDirectories(file.getParent());
        return Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the request's outcome has reached the screen. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // After five seconds the loop gives up and the final assertion reports the failure.
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Sleeping gives the server thread time to answer, and idling runs callbacks posted to
            // the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
