package com.didi.sdk.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorderImpl;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.recorder.WordsForwarder;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The trip recorder: what it recognises is uploaded as sensitive words to the address the
 * program's record context names (not when offline or without an address), and a recording ends
 * as a file that the file listener is told of.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensitiveWordsUploadTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once for the class. The later start() calls in this class are used
        // only to read its URL.
        LocalServer.start();
    }

    /** The record context as the program registers it: the trip's ticket, order and upload address. */
    static RecordContext context(String uploadUrl) {
        final Application app = RuntimeEnvironment.getApplication();
        return new RecordContext() {
            public Context getAppContext() { return app; }
            public String getUploadUrl() { return uploadUrl; }
            public String getAudioUploadUrl() { return null; }
            // No audio upload address and zero upload retries are set, because only the
            // sensitive-word upload is under test.
            public int getMaxUploadRetry() { return 0; }
            public String getTicket() { return "ticket-1"; }
            public String getOid() { return "order-7"; }
            public String getBusinessId() { return "260"; }
            public String getLang() { return "en"; }
        };
    }

    /**
     * A GET on the upload path returns everything uploaded so far, including uploads from earlier
     * tests in this class.
     */
    private static String uploads() throws Exception {
        URL url = new URL(LocalServer.start().url() + "/recorder/sensitive-words/upload");
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * This polls for at most 5 s. It returns the last body even when the words never arrive, so
     * the caller's assertion shows what did arrive.
     */
    private static String waitForUpload(String words) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        String body = uploads();
        while (!body.contains(words) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            body = uploads();
        }
        return body;
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the recorder is made to see itself as offline.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void recognisedWordsAreUploadedToTheContextsAddress() throws Exception {
        setOnline(true);
        new WordsForwarder(context(LocalServer.start().url() + "/recorder/sensitive-words/upload"))
                .onText("stop the car");

        // The uploaded words appear in brackets in the body.
        assertTrue(waitForUpload("stop the car").contains("[stop the car]"));
    }

    @Test
    public void nothingIsUploadedOfflineOrWithoutAnAddress() throws Exception {
        // The offline and empty-address words are sent first. Waiting for "later words" then gives
        // the earlier two at least as long to show up if they were wrongly sent.
        setOnline(false);
        new WordsForwarder(context(LocalServer.start().url() + "/recorder/sensitive-words/upload"))
                .onText("offline words");
        setOnline(true);
        new WordsForwarder(context("")).onText("no address words");
        new WordsForwarder(context(LocalServer.start().url() + "/recorder/sensitive-words/upload"))
                .onText("later words");

        String body = waitForUpload("later words");
        assertTrue(body.contains("later words"));
        assertTrue(!body.contains("offline words") && !body.contains("no address words"));
    }

    @Test
    public void aRecordingEndsAsTheFileTheListenerIsToldOf() throws Exception {
        // Microphone permission is granted first because the test expects start to succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip/rec-1.pcm");
        AudioRecorderImpl recorder = new AudioRecorderImpl(RuntimeEnvironment.getApplication(),
                context(LocalServer.start().url() + "/recorder/sensitive-words/upload"));
        final List<String> events = new ArrayList<>();
        recorder.setStateListener(new RecorderCallbacks.StateListener() {
            public void onStart() { events.add("start"); }
            public void onResume() { events.add("resume"); }
            public void onPause() { events.add("pause"); }
            public void onStop() { events.add("stop"); }
        });
        recorder.setFileListener(new RecorderCallbacks.FileListener() {
            public void onSuccess(String path) { events.add("file " + path); }
            public void onError(String errorMsg) { events.add("error " + errorMsg); }
        });

        recorder.setOutputPath(file.getAbsolutePath());
        recorder.start();
        assertTrue(recorder.isRecording());
        // The test waits for "start" before stopping, so stop acts on a running recording.
        idleUntil(events, 1);
        recorder.stop();
        // Stop gives two more events, "stop" and the file, for three in all.
        idleUntil(events, 3);

        // The events are exactly start, stop and the file, with no pause or resume, and the file
        // path is the output path that was set.
        assertEquals(List.of("start", "stop", "file " + file.getAbsolutePath()), events);
        assertTrue(file.exists());
    }

    /**
     * This returns at the 5 s deadline without failing; the assertion that follows reports the
     * shortfall.
     */
    private static void idleUntil(List<String> events, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (events.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
