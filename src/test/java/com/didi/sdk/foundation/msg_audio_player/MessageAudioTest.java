package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Message audio as the audio service requests it: fetched once from the server, kept under its key
 * and handed on with its kind; a key the server does not have stays loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageAudioTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once for the class. start() also returns the running server, which
        // put and the tests use for its URL.
        LocalServer.start();
    }

    /**
     * Uploads the bytes under the name and requires a 200. The returned URL serves as both the
     * download address and the cache key.
     */
    private static String put(String name, byte[] data) throws Exception {
        String address = LocalServer.start().url() + "/biz-api/v1/driver/audio/" + name;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        assertEquals(200, connection.getResponseCode());
        return address;
    }

    /**
     * Polls every 20 ms, idling the main looper, until done or the deadline. It never fails on
     * timeout, so callers assert afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** What the player is handed: key, kind and bytes of each audio. */
    static final class Received implements AudioDataCallback {
        /**
         * Callbacks may come from another thread, hence the copy-on-write list and the volatile
         * field.
         */
        final java.util.List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        volatile byte[] data;

        @Override
        public void onAudioDownloaded(String localKey, String url, byte[] bytes, int type, String pathPrefix) {
            events.add("downloaded " + type + " " + pathPrefix);
            data = bytes;
        }

        @Override
        public void onAudioCached(String localKey, String url, byte[] bytes, int type, String pathPrefix) {
            events.add("cached " + type + " " + pathPrefix);
            data = bytes;
        }
    }

    @Test
    public void theAudioIsFetchedOnceKeptAndHandedOn() throws Exception {
        byte[] audio = "ID3-order-cancelled".getBytes(StandardCharsets.UTF_8);
        String key = put("cancelled.mp3", audio);

        Received first = new Received();
        // The URL and the cache key are the same string.
        new AudioRequester(first).requestAudio(key, key, 1, "order");
        waitFor(() -> first.data != null, 10_000);
        assertArrayEquals(audio, AudioCache.getInstance().getData(key));
        // The first fetch comes through onAudioCached with the caller's kind 1 and prefix "order",
        // and the bytes end up in the cache.
        assertEquals("[cached 1 order]", first.events.toString());
        // Once the fetch completes, the key is no longer tracked as loading.
        assertFalse(AudioCache.getInstance().isTracked(key));

        // a second request is answered from the cache
        Received second = new Received();
        new AudioRequester(second).requestAudio(key, key, 2, "trip");
        // This is asserted without waiting: a cached key answers at once through
        // onAudioDownloaded, carrying this request's kind and prefix.
        assertEquals("[downloaded 2 trip]", second.events.toString());
        assertArrayEquals(audio, second.data);
    }

    @Test
    public void aMissingAudioStaysLoading() throws Exception {
        String key = LocalServer.start().url() + "/biz-api/v1/driver/audio/none.mp3";
        Received received = new Received();
        new AudioRequester(received).requestAudio(key, key, 1, "order");
        // The condition is never true, so this always waits the full 1.5 s to give the request
        // time to fail.
        waitFor(() -> false, 1_500);
        assertEquals("[]", received.events.toString());
        assertNull(AudioCache.getInstance().getData(key));
        // the failure leaves the key loading, so it is not asked for again
        assertEquals(true, AudioCache.getInstance().isTracked(key));
    }
}
