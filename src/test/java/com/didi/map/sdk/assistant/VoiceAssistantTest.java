package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.map.sdk.assistant.provider.CityInfoProvider;
import com.didi.map.sdk.assistant.provider.FavoritePoiProvider;
import com.didi.map.sdk.assistant.provider.PageType;
import com.didi.map.sdk.assistant.state.State;
import com.didi.map.sdk.assistant.voice.VoiceEngineImpl;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The voice assistant from wake-up to an action: the host's controller gets it ready, the
 * recognized sentence goes to the assistant service, and the host hears the action; a sentence
 * the service does not know comes back as one to skip, and texts are fetched for the bubble.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceAssistantTest {

    /** The host's voice UI, as the navigation screens give it. */
    static final class HostController implements VoiceController {
        /**
         * Each call the assistant makes on the host is recorded as a string the test searches for.
         * stop, setVolume and setMode record nothing.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void wakeUp() {
            calls.add("wakeUp");
        }

        @Override
        public void enableWithCallback(boolean enable, ReadyCallback callback) {
            calls.add("enable " + enable);
            // The ready callback runs at once, and only when enabling, so the assistant's
            // preparation finishes inside init. Disabling never calls back.
            if (enable) {
                callback.onReady();
            }
        }

        @Override
        public void setEnabled(boolean enable) {
            calls.add("enabled " + enable);
        }

        @Override
        public void stop() {
        }

        @Override
        public void setVolume(float volume) {
        }

        @Override
        public void setTip(String tip) {
            calls.add("tip " + tip);
        }

        @Override
        public void setMode(int mode) {
        }

        @Override
        public void putSetting(String key, String value) {
            // Only the key is recorded. The test expects the final sentence to arrive as a setting
            // key.
            calls.add("text " + key);
        }
    }

    @Test
    public void aSentenceBecomesAnActionForTheHost() throws Exception {
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        final AtomicReference<ActionResult> action = new AtomicReference<>();
        HostController host = new HostController();
        AssistantConfig config = new AssistantConfig();
        config.productId = "260";
        config.accKey = "key";
        config.requesterType = "2";
        VoiceAssistant assistant = VoiceAssistant.getInstance(context)
                .setResultHandler(action::set)
                .setListeners(new CityInfoProvider() {
                    @Override
                    public String getCityName() {
                        return "7001";
                    }

                    @Override
                    public String getCityId() {
                        return "13800000000";
                    }

                    @Override
                    public String getCountryCode() {
                        return "token";
                    }
                }, () -> "order-9")
                .setPageProvider(new FavoritePoiProvider() {
                    @Override
                    public String getCurrentCityName() {
                        return PageType.mainPage;
                    }

                    @Override
                    public RpcPoiBaseInfo getHomePoi() {
                        return null;
                    }

                    @Override
                    public RpcPoiBaseInfo getCompanyPoi() {
                        RpcPoiBaseInfo poi = new RpcPoiBaseInfo();
                        poi.displayname = "Office";
                        return poi;
                    }

                    @Override
                    public List<RpcPoiBaseInfo> getFavoritePois() {
                        return Collections.emptyList();
                    }
                });
        assistant.init(config, host);
        // init leaves the assistant idle. The page's hints come later, so the check below polls
        // instead of asserting.
        assertEquals(State.IDLE, assistant.getState());
        // the page's listening hints were fetched
        waitFor(() -> !BubbleCache.getInstance().randomPageText(PageType.mainPage).isEmpty());

        assistant.wakeUpManually();
        assertTrue(host.calls.contains("wakeUp"));
        // The cast holds only if the assistant built a VoiceEngineImpl itself during init.
        // PREPARED shows that the host's ready callback reached the engine.
        VoiceEngineImpl engine = (VoiceEngineImpl) assistant.engine;
        assertEquals(VoiceEngineImpl.EngineState.PREPARED, engine.getState());

        // A partial result (second argument false) only updates the host's tip. No action is
        // expected from it.
        engine.onRecognized("{\"content\":{\"nbest\":[\"navigate to\"]}}", false);
        assertTrue(host.calls.contains("tip navigate to"));
        // The final result carries several nbest entries and an sid. The first entry is the one
        // passed to the host and on to the service.
        engine.onRecognized("{\"content\":{\"nbest\":[\"Navigate to west railway\",\"x\"]},\"asr_param\":{\"sid\":\"s1\"}}", true);
        assertTrue(host.calls.contains("text Navigate to west railway"));
        waitFor(() -> action.get() != null);
        assertEquals("navi_poi_func_start", action.get().action);
        assertEquals("Beijing West Railway Station", action.get().poiName);
        // After an action the assistant stays in PROCESSINTENT and does not return to IDLE.
        assertEquals(State.PROCESSINTENT, assistant.getState());

        // a sentence the service does not know is one to skip
        action.set(null);
        assistant.handleRawText("sing a song", null);
        waitFor(() -> action.get() != null);
        assertEquals("ignore", action.get().action);
        assertFalse(action.get().actionSkipTts.isEmpty());

        final AtomicReference<TextContent> bubble = new AtomicReference<>();
        assistant.requestBubbleContent(bubble::set);
        waitFor(() -> bubble.get() != null);
        assertNotNull(bubble.get().text);

        // restarted with the microphone allowed, the host's voice UI is enabled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted only just before this, so the assertion below shows that restart
        // checks the permission again.
        assistant.restart();
        assertTrue(host.calls.contains("enabled true"));
        assistant.destroy();
    }

    /**
     * Polls for at most 10 s. Each round runs the main looper's pending tasks, because under
     * Robolectric's paused looper nothing posted to the main thread runs by itself.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives background threads time to post their replies.
            Thread.sleep(10);
        }
    }
}
