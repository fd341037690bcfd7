/*
 * Exercises small Android job helpers under Robolectric. A Handler-backed executor runs tasks on a
 * looper and deals with a quit one, and a message callback waits on a shared lock. A stream
 * fetcher hands its opened stream to a callback and closes it on cleanup. A remote call task
 * checks the connection state, then writes requests through a Binder and completes or fails its
 * result callbacks.
 */
package com.lorvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.callback.MainHandlerCallback;
import com.client.ConnectionStub;
import com.client.RemoteProxy;
import com.dalvetec.SyncLock;
import com.data.DataFetcher;
import com.data.StreamFetcher;
import com.google.android.gms.common.api.ApiException;
import com.markers.ModeMarker;
import com.tasks.ResultCallback;
import com.velraria.transport.DeviceConnection;
import com.velraria.transport.RemoteCallTask;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    @Test
    public void handlerExecutorRunsOnTheLooperAndRejectsWhenItQuits() {
        boolean[] ran = {false};
        // The one-argument executor posts to the main looper, so the task runs only once the
        // looper is idled.
        new HandlerExecutor(0).execute(() -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);

        HandlerThread thread = new HandlerThread("quitting");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // Quitting the thread makes the handler refuse posts.
        thread.quit();
        // With 1 as its second argument the executor lets the refused post pass silently; with 0
        // it throws.
        new HandlerExecutor(handler, 1).execute(() -> { });
        RejectedExecutionException e = assertThrows(RejectedExecutionException.class,
                () -> new HandlerExecutor(handler, 0).execute(() -> { }));
        assertEquals(handler + " is shutting down", e.getMessage());
    }

    /**
     * Volatile so that the holder thread's write is seen by the test thread.
     */
    private static volatile boolean released;

    @Test
    public void syncLockWaitsForTheHolder() throws InterruptedException {
        SyncLock sync = new SyncLock();
        CountDownLatch held = new CountDownLatch(1);
        Thread holder = new Thread(() -> {
            synchronized (sync.lock) {
                held.countDown();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
                released = true;
            }
        });
        holder.start();
        // Waiting on the latch ensures the holder already owns sync.lock when handleMessage runs.
        held.await();
        assertTrue(new MainHandlerCallback(sync, 1).handleMessage(Message.obtain()));
        // released being true shows that handleMessage blocked on the lock until the holder
        // finished its sleep and set the flag.
        assertTrue(released);
        holder.join();
    }

    @Test
    public void fetcherHandsOverTheOpenedStreamAndReportsMissingData() throws IOException {
        Object[] got = new Object[2];
        DataFetcher.DataCallback callback = new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                got[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                got[1] = e;
            }
        };
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://films/1");
        boolean[] closed = {false};
        InputStream stream = new ByteArrayInputStream(new byte[] {4}) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The shadow resolver returns this stream for the URI, and its close override records that
        // cleanup closed it.
        shadowOf(resolver).registerInputStream(uri, stream);
        StreamFetcher fetcher = new StreamFetcher(resolver, uri);
        fetcher.loadData(null, callback);
        assertEquals(4, ((InputStream) got[0]).read());
        // The fetcher keeps the stream it handed over in data, which cleanup later closes.
        assertSame(got[0], fetcher.data);
        fetcher.cleanup();
        assertTrue(closed[0]);

        StreamFetcher missing = new StreamFetcher(RuntimeEnvironment.getApplication().getAssets(), "missing.bin");
        missing.loadData(null, callback);
        // A missing asset reports an IOException and leaves data null.
        assertTrue(got[1] instanceof IOException);
        assertNull(missing.data);
        got[1] = null;
        new StreamFetcher(resolver, Uri.fromFile(new java.io.File("/missing"))).loadData(null, callback);
        // A file URI with no file behind it fails with FileNotFoundException.
        assertTrue(got[1] instanceof FileNotFoundException);
    }

    private final List<String> calls = new ArrayList<>();
    /**
     * The fake service checks the interface descriptor, then records the transaction code, the
     * string and five ints joined without separators. It writes a no-exception reply so the call
     * counts as successful.
     */
    private final ConnectionStub service = new ConnectionStub(RuntimeEnvironment.getApplication(), new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(RemoteProxy.DESCRIPTOR);
            calls.add(code + " " + data.readString() + " " + data.readInt() + data.readInt() + data.readInt()
                    + data.readInt() + data.readInt());
            reply.writeNoException();
            return true;
        }
    });

    @Test
    public void activeModeSendsBothRequestsThenCompletes() {
        DeviceConnection gateway = new DeviceConnection();
        // State 2 passes the task's active-connection check, while state 1 below is refused.
        gateway.state = 2;
        ResultCallback callback = new ResultCallback();
        new RemoteCallTask(gateway, "tv", new ModeMarker()).accept(service, callback);
        // With a ModeMarker the task sends transaction 12, then 11, and completes the callback
        // with a null result.
        assertEquals(Arrays.asList("12 tv 1-1-101", "11 tv 1-1-101"), calls);
        assertTrue(callback.isComplete());
        assertNull(callback.getResult());

        gateway.state = 1;
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new RemoteCallTask(gateway, "tv", new ModeMarker()).accept(service, new ResultCallback()));
        assertEquals("Not active connection", e.getMessage());
    }

    @Test
    public void connectedModeLetsOneCallbackWaitAndFailsTheNext() {
        DeviceConnection gateway = new DeviceConnection();
        RemoteCallTask task = new RemoteCallTask(gateway, "tv");
        // A fresh DeviceConnection is refused before any request is sent.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> task.accept(service, new ResultCallback()));
        assertEquals("Not connected to device", e.getMessage());
        gateway.state = 2;
        ResultCallback first = new ResultCallback();
        ResultCallback second = new ResultCallback();
        task.accept(service, first);
        task.accept(service, second);
        // Both calls send transaction 5, but only the first callback is kept as pending and left
        // incomplete; the second fails at once with status code 2001.
        assertEquals(Arrays.asList("5 tv 1-1-101", "5 tv 1-1-101"), calls);
        assertSame(first, gateway.pendingCallback);
        assertFalse(first.isComplete());
        assertEquals(2001, ((ApiException) second.getFailure()).getStatusCode());
    }
}
