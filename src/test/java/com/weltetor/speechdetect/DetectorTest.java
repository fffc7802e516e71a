package com.weltetor.speechdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detector as the audio recorder's detect proxy drives it: init, start, feed 8k PCM, stop. */
@RunWith(RobolectricTestRunner.class)
public class DetectorTest {

    /**
     * The listener may be called from the detector's own thread, so the list tolerates concurrent
     * access.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    @Test
    public void startsFeedsAndStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SpeechDetectListener listener = new SpeechDetectListener() {
            @Override
            public void onResult(int resultCode, Object data) {
                events.add(resultCode);
            }

            @Override
            public void onError(int errorCode, int level, Object data) {
                // Errors are stored negated to keep them apart from result codes in the one list.
                events.add(-errorCode);
            }
        };
        SpeechDetector detector = SpeechDetector.getInstance(context);
        assertEquals(0, detector.init(listener, null));
        detector.updateParams(new org.json.JSONObject("{\"wordsList\":[\"abc\"]}"));
        detector.start(null, listener);
        // This is checked without waiting, so start must report EVENT_STARTED before it returns.
        assertEquals(Integer.valueOf(SpeechDetector.EVENT_STARTED), events.get(0));

        // As 16-bit mono PCM at 8 kHz, 320 bytes is 160 samples, or 20 ms. Twenty frames make 400
        // ms of silence.
        byte[] frame = new byte[320];
        for (int i = 0; i < 20; i++) {
            detector.feedPcm(frame, new byte[320], 0);
        }
        // These pauses let queued frames be processed and stop's events arrive before the count.
        Thread.sleep(300);
        detector.stop();
        Thread.sleep(200);
        // the stand-in decoder finds no words, and nothing failed
        assertEquals(1, events.size());
        assertTrue(new java.io.File(com.weltetor.speechdetect.detection.VadEventHandler.modelPath).getPath().endsWith("res_pack"));
    }
}
