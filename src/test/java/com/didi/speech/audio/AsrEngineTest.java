package com.didi.speech.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.speechmic.SpeechEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the asr2v engine against the local service. A one-second PCM file is recognized, and a
 * start without a url ends in asr.error.
 */
@RunWith(RobolectricTestRunner.class)
public class AsrEngineTest {

    /**
     * Both are written from the engine's listener and read by the test thread, which is why they
     * are concurrent collections.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final Map<String, String> params = new ConcurrentHashMap<>();

    @Test
    public void recognizesAFileThroughTheService() throws Exception {
        String url = LocalServer.start().url() + "/asr";
        File pcm = File.createTempFile("asr", ".pcm");
        try (FileOutputStream out = new FileOutputStream(pcm)) {
            // One second of 16-bit audio at the 16000 sample rate passed below: 16000 samples of 2
            // bytes each is 32000 bytes.
            byte[] second = new byte[32000];
            for (int i = 0; i < second.length / 2; i++) {
                // A sine wave at amplitude 6000, well inside the short range. Each sample is
                // stored low byte first.
                short s = (short) (Math.sin(i / 5.0) * 6000);
                second[2 * i] = (byte) s;
                second[2 * i + 1] = (byte) (s >> 8);
            }
            out.write(second);
        }

        SpeechEngine engine = EngineFactory.createEngine(RuntimeEnvironment.getApplication(), "asr2v");
        engine.addListener((event, p, data, offset, length) -> {
            events.add(event);
            params.put(event, p);
        });
        JSONObject start = new JSONObject()
                .put("url", url).put("pid", "1").put("app", "driver").put("sample", 16000)
                .put("infile", pcm.getPath());
        engine.dispatch("asr.start", start.toString(), null, 0, 0);

        waitFor("asr.exit");
        // asr.ready must be the very first event, before any result.
        assertEquals("asr.ready", events.get(0));
        assertTrue(events.toString(), events.contains("asr.finish"));
        JSONObject result = new JSONObject(params.get("asr.finish")).getJSONObject("origin_result").getJSONObject("asr_param");
        assertEquals(3, result.getInt("status"));
        // the VAD reads whole 1024-byte blocks, the last one padded with silence
        assertEquals("audio 1024 ms", result.getString("result"));
    }

    @Test
    public void aMissingUrlIsReportedAsAnError() throws Exception {
        SpeechEngine engine = EngineFactory.createEngine(RuntimeEnvironment.getApplication(), "asr2v");
        engine.addListener((event, p, data, offset, length) -> events.add(event));
        // This is the same start with no url key.
        engine.dispatch("asr.start", new JSONObject().put("pid", "1").put("app", "driver").toString(), null, 0, 0);
        waitFor("asr.error");
    }

    /**
     * Polls for up to 20 s. Each round idles the main looper for 10 ms, so callbacks posted to the
     * main thread reach the listener.
     */
    private void waitFor(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(event + " not in " + events, events.contains(event));
    }
}
