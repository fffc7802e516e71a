package com.didichuxing.omega.sdk.analysis;

import android.app.Application;

import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tracked events are stored encrypted, then sent in records to the tracking backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventPipelineTest {

    /**
     * Returns the first received event whose "e" field equals the id, or null while none has
     * arrived.
     */
    private static Map<String, Object> find(String id) {
        for (Map<String, Object> event : FoundationRoutes.trackedEvents()) {
            if (id.equals(event.get("e"))) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void trackedEventReachesTheBackendWithItsAttributes() throws Exception {
        LocalServer.start();
        OmegaSDK.setUploadHost("https://omega.example");
        // The host, the queue limit, the global value and the uid source are all set before init,
        // so the SDK starts with them.
        OmegaConfig.EVENT_SEND_QUEUE_MAX_NUMBER = 1;
        OmegaSDK.putGlobalKV("app_id", "driver");
        OmegaSDK.setGetUid(() -> "u-42");
        Application app = RuntimeEnvironment.getApplication();
        OmegaSDK.init(app);

        OmegaSDK.trackEvent("order_accept", Map.of("order_id", "o-1"));
        // Polls for at most 1500 × 10 ms, about 15 s, and stops early once the event arrives.
        for (int i = 0; i < 1500 && find("order_accept") == null; i++) {
            Thread.sleep(10);
        }

        Map<String, Object> received = find("order_accept");
        // On failure the message lists every event that did arrive.
        assertTrue(String.valueOf(FoundationRoutes.trackedEvents()), received != null);
        @SuppressWarnings("unchecked")
        Map<String, Object> attrs = (Map<String, Object>) received.get("attrs");
        assertEquals("o-1", attrs.get("order_id"));
        assertEquals("driver", attrs.get("app_id"));
        // The uid comes from the supplier set before init, not from the event's own attributes.
        assertEquals("u-42", attrs.get("uid"));
        // the first start of the install is tracked by the SDK itself
        List<Map<String, Object>> all = FoundationRoutes.trackedEvents();
        assertTrue(all.stream().anyMatch(e -> "OMGODAT".equals(e.get("e"))));
    }
}
