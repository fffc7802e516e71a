/*
 * Downloads a 4096-byte file from the local server through DownloadController, which binds to
 * SpeechDownLoadService. Robolectric's bind is pointed at a real service instance, so the
 * controller's binder calls reach that service. The callback records events in a thread-safe list
 * that a deadline loop polls. A second test checks that a fresh DownloadDao reports version -1.
 */
package com.weltetor.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.weltetor.speech.database.DownloadDao;
import com.weltetor.speech.download.DownloadCallback;
import com.weltetor.speech.download.DownloadError;
import com.weltetor.speech.service.SpeechDownLoadService;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A download through the bound download service: the controller's binder calls reach the service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {

    /**
     * The callback may run off the test thread while the loop reads the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void downloadsThroughTheBoundService() throws Exception {
        String url = LocalServer.start().url() + "/speech/res/wake_model.bin";
        Application app = RuntimeEnvironment.getApplication();
        SpeechDownLoadService service = Robolectric.buildService(SpeechDownLoadService.class).create().get();
        // Registers this service's binder for its component name, so a bindService for that
        // component gets this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SpeechDownLoadService.class), service.onBind(new Intent()));

        File dir = new File(app.getFilesDir(), "speech");
        new DownloadController(app).startDownload(url, "wake_model.bin", dir.getPath(), "wake-1", new DownloadCallback() {
            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onComplete(String path, String modelId) {
                events.add("complete " + new File(path).getName() + " " + modelId);
            }

            @Override
            public void onError(Exception e, DownloadError error) {
                events.add("error " + error);
            }
        });

        // Waits up to 10 seconds, idling the main looper in 10 ms steps so connection and callback
        // messages are delivered.
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Exactly one event is expected: completion with the final file name and the given model
        // id, and no error.
        assertEquals("[complete wake_model.bin wake-1]", events.toString());
        assertEquals(4096, new File(dir, "wake_model.bin").length());
        // Only the final file remains; the .tmp file must not exist after completion.
        assertTrue(!new File(dir, "wake_model.bin.tmp").exists());
    }

    @Test
    public void aNewDatabaseHasNoFileVersion() {
        // A new database has no stored version and reports -1.
        assertEquals(-1, DownloadDao.getInstance().queryVersion(RuntimeEnvironment.getApplication()));
    }
}
