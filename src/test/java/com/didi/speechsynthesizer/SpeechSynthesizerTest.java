/*
 * Tests the online speech synthesizer against the local server, and MediaPlayerPlayback on
 * Robolectric's shadow media player, where each audio piece plays for 30 ms unless a test says
 * otherwise. Listener and player callbacks append strings such as "start", "finish", "cancel" or
 * "error N" to a shared events list. waitFor idles the main looper in 10 ms steps, for up to 20
 * seconds, until a given event appears. The synthesizer tests check the busy refusal, the text
 * reaching the server, cancel, and a server error code. The player tests feed 64-byte pieces
 * through a deque-backed AudioSource and check replay, skipping an unplayable piece, pausing
 * before preparation, and passing on after an error.
 */
package com.didi.speechsynthesizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.playback.BasePlayer;
import com.didi.speechsynthesizer.playback.MediaPlayerPlayback;
import com.didi.speechsynthesizer.playback.PlayerCallback;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;
import localserver.SpeechRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SpeechSynthesizerTest {

    /**
     * CopyOnWriteArrayList, because callbacks may add events from other threads while waitFor
     * reads the list on the test thread.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        // The local server must be up before a synthesizer sends its request.
        LocalServer.start();
        context = RuntimeEnvironment.getApplication();
        // each piece of audio the service returns plays for 30 ms
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(30, 0));
    }

    @Test
    public void onlineSpeechPostsTextAndStartsPlaying() throws Exception {
        SpeechSynthesizer tts = newSynthesizer();
        String text = "前方路口右转，请注意安全驾驶";
        // 0 means the text was accepted for synthesis.
        assertEquals(0, tts.synthesizeAndSpeak(text, true, new Recorder()));
        // a second text while the first plays is refused as busy
        assertEquals(SpeechConstants.ERROR_ENGINE_BUSY, tts.synthesizeAndSpeak("x", true, new Recorder()));

        // playback stops at the parameter the code reads under a hidden key
        waitFor("start");
        // Polls the server's recorded texts every 20 ms, about 5 seconds at most, because the post
        // can land after playback has started.
        for (int i = 0; i < 250 && !SpeechRoutes.ttsTexts.contains(text); i++) {
            Thread.sleep(20);
        }
        assertTrue(SpeechRoutes.ttsTexts.contains(text));
        tts.cancel();
        // Cancelling while speaking must reach the listener through onCancel.
        assertTrue(events.contains("cancel"));
    }

    @Test
    public void serviceErrorReachesTheListener() throws Exception {
        SpeechSynthesizer tts = newSynthesizer();
        tts.setParam("cod", "0"); // an encoding the service refuses
        assertEquals(0, tts.synthesizeAndSpeak("你好", true, new Recorder()));
        // Server error codes are offset by SERVER_ERROR_START, so a service status of 501 arrives
        // as SERVER_ERROR_START + 501.
        waitFor("error " + (SpeechConstants.SERVER_ERROR_START + 501));
        // After the error the synthesizer no longer reports that it is speaking.
        assertTrue(!tts.isSpeaking());
    }

    /**
     * The source drains the given deque. hasData and isFinished are each other's opposite, and
     * nextChunk and take both poll, giving null once it is empty. Tests add pieces before or
     * between play calls.
     */
    private MediaPlayerPlayback mediaPlayerOf(ArrayDeque<AudioChunk> chunks) {
        AudioSource source = new AudioSource() {
            public boolean hasData() { return !chunks.isEmpty(); }
            public boolean isFinished() { return chunks.isEmpty(); }
            public AudioChunk nextChunk() { return chunks.poll(); }
            public AudioChunk take() { return chunks.poll(); }
        };
        PlayerConfig config = new PlayerConfig();
        config.setParam("", "3");
        // Only onStart and onFinish record anything, so the player tests wait for "start" and
        // "finish".
        return new MediaPlayerPlayback(context, source, config, new PlayerCallback() {
            public void onPrepare(BasePlayer p) { }
            public void onStart(BasePlayer p) { events.add("start"); }
            public void onDataWritten(BasePlayer p, byte[] data, int size) { }
            public void onPause(BasePlayer p) { }
            public void onFinish(BasePlayer p) { events.add("finish"); }
            public void onProgress(BasePlayer p, int progress) { }
        });
    }

    private static void addPiece(ArrayDeque<AudioChunk> chunks) {
        AudioChunk chunk = new AudioChunk();
        // The bytes' content does not matter here, because the shadow player takes its duration
        // from the media info provider.
        chunk.data = new byte[64];
        chunks.add(chunk);
    }

    @Test
    public void mediaPlayerPlaysAgainAfterItStopped() throws Exception {
        ArrayDeque<AudioChunk> chunks = new ArrayDeque<>();
        MediaPlayerPlayback player = mediaPlayerOf(chunks);
        // the end of the first text stops the player; the second text plays on the same player
        for (int i = 0; i < 2; i++) {
            addPiece(chunks);
            // Cleared each round so waitFor sees this round's finish and not the previous one's.
            events.clear();
            player.play();
            waitFor("finish");
        }
    }

    @Test
    public void mediaPlayerGoesOnAfterAPieceItCannotPlay() throws Exception {
        ArrayDeque<AudioChunk> chunks = new ArrayDeque<>();
        MediaPlayerPlayback player = mediaPlayerOf(chunks);
        // the media player knows no format of the first piece; the second plays
        int[] pieces = {0};
        // The counter gives the first data source null media info, which the shadow player cannot
        // play, and every later source a 30 ms piece.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) ->
                pieces[0]++ == 0 ? null : new ShadowMediaPlayer.MediaInfo(30, 0));
        for (int i = 0; i < 2; i++) {
            addPiece(chunks);
        }
        player.play();
        waitFor("finish");
        // 2 shows that a data source was also set for the second piece, so the unplayable first
        // piece did not end playback.
        assertEquals(2, pieces[0]);
    }

    @Test
    public void mediaPlayerPausedBeforeAPieceIsPreparedWaitsForPlay() throws Exception {
        ArrayDeque<AudioChunk> chunks = new ArrayDeque<>();
        MediaPlayerPlayback player = mediaPlayerOf(chunks);
        addPiece(chunks);
        player.play();
        player.pause();
        // Runs about 200 ms of main-looper time with real sleeps, far beyond the 30 ms piece, so a
        // finish here would mean the pause was ignored.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(events.toString(), !events.contains("finish"));
        // play after the pause must carry the piece through to its finish.
        player.play();
        waitFor("finish");
    }

    @Test
    public void mediaPlayerErrorPassesOnToTheNextPieceWithoutAnotherStart() throws Exception {
        ArrayDeque<AudioChunk> chunks = new ArrayDeque<>();
        MediaPlayerPlayback player = mediaPlayerOf(chunks);
        // the first piece fails 10 ms into playing; the second plays to its end
        int[] pieces = {0};
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(30, 0);
            if (pieces[0]++ == 0) {
                // Only the first piece gets an error scheduled, 10 ms into its 30 ms.
                info.scheduleErrorAtOffset(10, 1, 0);
            }
            return info;
        });
        for (int i = 0; i < 2; i++) {
            addPiece(chunks);
        }
        player.play();
        waitFor("finish");
        // Exactly one start and one finish: the error passes on to the second piece without
        // another onStart, and the text ends with a single finish.
        assertEquals("[start, finish]", events.toString());
    }

    @Test
    public void hostSettingReplacesOnlySchemeHostAndPort() {
        String host = System.getProperty("driver.server.host");
        // Only the part before the path changes; "/tts?a=1" must follow the configured host
        // unchanged.
        assertEquals(host + "/tts?a=1", ServerCommonUtility.replaceHost("http://tts-gateway.example/tts?a=1"));
    }

    private SpeechSynthesizer newSynthesizer() {
        // The listener given here is a separate Recorder from the per-call ones, but all of them
        // write to the same events list.
        SpeechSynthesizer tts = SpeechSynthesizer.newInstance(SpeechSynthesizer.MODE_ONLINE, context, new Recorder());
        tts.setParam("vol", "115");
        tts.setParam("param_stream_type", 3);
        // initEngine must return 0 before any text is spoken.
        assertEquals(0, tts.initEngine());
        return tts;
    }

    private void waitFor(String event) throws InterruptedException {
        // 20-second deadline. Each pass advances the main looper 10 ms and sleeps 10 ms of real
        // time, so both looper-posted and background work can move on.
        long end = System.currentTimeMillis() + 20000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The message lists the events seen, so a timeout shows what did happen.
        assertTrue(event + " not in " + events, events.contains(event));
    }

    /**
     * Writes each synthesizer callback as an event string; "start" and "finish" use the same names
     * as the player callbacks in mediaPlayerOf.
     */
    private class Recorder implements SpeechSynthesizerListener {
        @Override
        public void onStartWorking(SpeechSynthesizer s) {
            events.add("working");
        }

        @Override
        public void onSpeechStart(SpeechSynthesizer s) {
            events.add("start");
        }

        @Override
        public void onSpeechFinish(SpeechSynthesizer s) {
            events.add("finish");
        }

        @Override
        public void onCancel(SpeechSynthesizer s) {
            events.add("cancel");
        }

        @Override
        public void onError(SpeechSynthesizer s, int code, String message) {
            events.add("error " + code);
        }
    }
}
