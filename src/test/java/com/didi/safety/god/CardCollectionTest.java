package com.didi.safety.god;

import android.app.Application;
import android.os.Looper;

import com.didi.safety.god.fusion.SafetyGodModule;
import com.didi.safety.god.manager.SafetyGodManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page asks for card photos; the gateway reads them against the driver's cards on file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardCollectionTest {
    private SafetyRoutes server;
    private final List<JSONObject> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The routes object is shared, so the cards and photos it holds are the ones the gateway
        // sees.
        server = SafetyRoutes.get();
        // as DriverApplicationDelegate.initSafetyGod does
        SafetyGodManager.init(RuntimeEnvironment.getApplication(), new LocationDataSource() {
            @Override public double getLatitude() { return 39.9; }
            @Override public double getLongitude() { return 116.4; }
            @Override public String getExtra() { return ""; }
        });
        // Each event the gateway reports is kept; the test expects one per card asked.
        SafetyGodManager.setCallback(new SafetyEventCallback() {
            @Override public void handleOrder(String orderId) { }
            @Override public void handleEvent(JSONObject event) { events.add(event); }
        });
    }

    /**
     * With list set to true, openCardOcr2 is called, which takes a cardList; otherwise openCardOcr
     * is called. The answer comes through the callback, so this polls for at most 200 × 20 ms = 4
     * s.
     */
    private JSONObject ask(boolean list, JSONObject params) throws Exception {
        JSONObject[] answer = new JSONObject[1];
        if (list) {
            new SafetyGodModule().openCardOcr2(params, args -> answer[0] = (JSONObject) args[0]);
        } else {
            new SafetyGodModule().openCardOcr(params, args -> answer[0] = (JSONObject) args[0]);
        }
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer[0]);
        return answer[0];
    }

    @Test
    public void cardsOnFileAreReadAndTold() throws Exception {
        // Map.of is immutable, so the cards on file for the token are copied into a map that can
        // still change.
        server.cards.put("drv-c1", new java.util.concurrent.ConcurrentHashMap<>(Map.of(
                "driving_license", new SafetyRoutes.Card("DL-1", "Li"),
                "vehicle_license", new SafetyRoutes.Card("VL-9", "Li"))));
        JSONObject answer = ask(true, new JSONObject().put("token", "drv-c1")
                .put("cardList", new JSONArray().put("driving_license").put("vehicle_license")));
        assertEquals(0, answer.getInt("code"));
        // The cards come back in cardList order, so index 1 is the vehicle licence.
        assertEquals("VL-9", answer.getJSONArray("cards").getJSONObject(1).getString("number"));
        assertTrue(server.cardPhotos.contains("drv-c1/driving_license"));
        // Two cards are asked for, so two events arrive.
        assertEquals(2, events.size());
    }
}
