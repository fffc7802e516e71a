package com.peltelin.driver.config;

import android.os.Looper;

import com.didi.sdk.business.api.HostConfigServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;

import com.didichuxing.foundation.factory.ServiceLoader;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import localserver.AppRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's configuration, refreshed from the program's API through the registered hosts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFacadeTest {
    private AppRoutes server;

    @Before
    public void setUp() {
        server = AppRoutes.get();
        // The app routes are shared by all tests. They are reset before and after each one so set
        // toggles and tools don't carry over.
        server.reset();
    }

    @After
    public void tearDown() {
        server.reset();
    }

    /** Sends a refresh and waits for its answer; returns the error, or null on success. */
    private static BaseNetResponse refresh() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        new ConfigRequest().requestWithCallback(new NetCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                outcome.set("ok");
            }

            @Override
            public void onFailure(String tag, BaseNetResponse response) {
                outcome.set(response);
            }
        });
        // The wait gives up after ten seconds. The answer may be posted to the main looper, which
        // only runs when it is idled here.
        long end = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer from the config server", outcome.get());
        // onSuccess stores "ok", so any outcome that is not a response means success.
        return outcome.get() instanceof BaseNetResponse ? (BaseNetResponse) outcome.get() : null;
    }

    private static void answer(String dataJson) {
        // Feeds the body straight to the response handler, without the network; null means it was
        // accepted.
        assertNull(ConfigRequest.ConfigResponseCallback.apply("{\"errno\":0,\"errmsg\":\"ok\",\"data\":" + dataJson + "}"));
    }

    @Test
    public void unknownTogglesAndBadValuesFallBackToDefaults() {
        // server_time is in seconds and equal to ours, so there is no skew. The poll interval of
        // -5 is out of range.
        answer("{\"server_time\":" + System.currentTimeMillis() / 1000 + ","
                + "\"order_status_poll_interval\":-5,"
                + "\"toggles\":{\"driver_start_target_activity\":{\"allow\":0},"
                + "\"Map_basemap_GS_Qualification\":{\"allow\":true,\"params\":{\"Data_Text_simple\":\"not a number\"}}}}");

        ConfigFacade config = ConfigFacade.getInstance();
        // a toggle the server sent wins over the default; an unknown one takes it
        assertFalse(config.getToggleSwitch("driver_start_target_activity", true));
        assertTrue(config.getToggleSwitch("never_sent", true));
        assertFalse(config.isToggleOn("never_sent"));
        assertTrue(config.isToggleOn("Map_basemap_GS_Qualification"));
        // The text can't be read as a number, so the int default 7 comes back, while a string
        // default gets the text as sent.
        assertEquals(7, (int) config.getValue("Map_basemap_GS_Qualification", "Data_Text_simple", 7));
        assertEquals("not a number", config.getValue("Map_basemap_GS_Qualification", "Data_Text_simple", ""));
        assertEquals("", config.getValue("Map_basemap_GS_Qualification", "missing", ""));
        // The negative interval is ignored in favour of 10,000 ms.
        assertEquals(10_000L, config.getOrderStatusPollIntervalMs());
        // the server's clock agrees with ours
        assertFalse(config.isTimeSkewed());
    }

    @Test
    public void clockSkewCountsBeyondFiveMinutesEitherWay() {
        long now = System.currentTimeMillis() / 1000;
        // 240 s behind is within five minutes (300 s); 400 s behind is beyond it.
        answer("{\"server_time\":" + (now - 240) + "}");
        assertFalse(ConfigFacade.getInstance().isTimeSkewed());
        answer("{\"server_time\":" + (now - 400) + "}");
        // The difference is server time minus ours, about -400. The 2 s of slack cover the seconds
        // the run takes.
        assertTrue(Math.abs(ConfigFacade.getInstance().getTimeDiff() + 400) <= 2);
        assertTrue(ConfigFacade.getInstance().isTimeSkewed());
        // an answer without the server's time keeps the difference measured last
        answer("{\"service_number\":\"4001234567\"}");
        assertTrue(ConfigFacade.getInstance().isTimeSkewed());
    }

    @Test
    public void failedAnswersKeepTheStoredConfiguration() {
        answer("{\"service_number\":\"4001234567\"}");

        // A non-zero errno comes back as it is. A body that can't be parsed, or whose data is not
        // an object, gives -1.
        assertEquals(5, ConfigRequest.ConfigResponseCallback.apply("{\"errno\":5,\"errmsg\":\"busy\"}").errno);
        assertEquals(-1, ConfigRequest.ConfigResponseCallback.apply("<html>").errno);
        assertEquals(-1, ConfigRequest.ConfigResponseCallback.apply("{\"errno\":0,\"data\":[]}").errno);
        // None of the failed answers cleared what the accepted one stored.
        assertEquals("4001234567", ConfigFacade.getInstance().getServiceNumber());
    }

    @Test
    public void pushAddressFollowsTheServerSetting() {
        // LocalServer.start() has set the setting: the push goes to the stand-in, not to the
        // address the configuration or the code names
        answer("{\"push_ip\":\"203.0.113.99\",\"push_port\":1234}");
        String setting = System.getProperty(LocalServer.HOST_PROPERTY);
        assertEquals(java.net.URI.create(setting).getHost(), ConfigFacade.getInstance().getPushIp());
        assertEquals(java.net.URI.create(setting).getPort(), ConfigFacade.getInstance().getPushPort());
        // Cleared to reach the answer's values; the finally block restores it so later tests still
        // reach the local server.
        System.clearProperty(LocalServer.HOST_PROPERTY);
        try {
            assertEquals("203.0.113.99", ConfigFacade.getInstance().getPushIp());
            assertEquals(1234, ConfigFacade.getInstance().getPushPort());
            // An answer without push fields: the address and port the configuration falls back to.
            answer("{}");
            assertEquals("203.0.113.11", ConfigFacade.getInstance().getPushIp());
            assertEquals(25443, ConfigFacade.getInstance().getPushPort());
        } finally {
            System.setProperty(LocalServer.HOST_PROPERTY, setting);
        }
    }
}
