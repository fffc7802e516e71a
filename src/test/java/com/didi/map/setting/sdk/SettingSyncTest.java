package com.didi.map.setting.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.pb.ConfInfo;
import com.didi.map.setting.sdk.business.pb.Request;
import com.didi.map.setting.sdk.business.pb.Response;
import com.didi.map.setting.sdk.business.pb.ViewMode;
import com.squareup.wire.Wire;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Navigation settings kept in step with the settings service: the first sync uploads the device's
 * settings, a change on the device is pushed, newer settings from the service replace the
 * device's, and a push behind the service's version takes the service's settings instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingSyncTest {

    @Test
    public void settingsFollowTheServiceByVersion() throws Exception {
        String server = LocalServer.start().url();
        Context context = RuntimeEnvironment.getApplication();
        SettingManager manager = SettingManager.getInstance(context);
        // "7001" is the id that the storage key and driverId 7001 refer to below.
        SettingRequest request = new SettingRequest("7001", 1, "1.3.1", "token-7001", "13800000000");

        // nothing on the service yet: the device's defaults go up as version 1
        manager.sync(request);
        // This waitFor only sleeps and never idles the main looper, so sync results must land
        // without it.
        waitFor(() -> manager.getSettingData().confVersion == 1);
        assertTrue(manager.getSettingData().traffic);

        // a change on the device is pushed and becomes version 2
        MapSettingData changed = manager.getSettingData().copy();
        changed.traffic = false;
        manager.update(changed);
        // Checked right after update: the push has not yet succeeded, so isUploadSuccess must
        // still be false.
        assertFalse(manager.getSettingData().isUploadSuccess);
        waitFor(() -> manager.getSettingData().confVersion == 2 && manager.getSettingData().isUploadSuccess);
        // Fetching with version 0 reads whatever the service holds for this driver.
        assertEquals(2L, (long) fetch(server, 7001L).confVersion);
        assertFalse(fetch(server, 7001L).confInfo.traffic);

        // another device stores north-up as version 3; the next sync takes it
        Response pushed = post(server + "/navi-conf/v1/update", new Request.Builder().driverId(7001L).confVersion(2L)
                .confInfo(new ConfInfo.Builder().traffic(true).viewMode(ViewMode.North).build()).build());
        // A push at the service's current version 2 is stored and answered with 3.
        assertEquals(3L, (long) pushed.confVersion);
        manager.sync(request);
        waitFor(() -> manager.getSettingData().confVersion == 3);
        // ViewMode.North comes back on the device as viewModel 2.
        assertEquals(2, manager.getSettingData().viewModel);
        assertTrue(manager.getSettingData().traffic);
        assertNotNull(manager.getStorage().getSettingData("7001"));
        assertEquals(3L, manager.getStorage().getSettingData("7001").confVersion);

        // a push from behind (version 2 while the service has 4) is refused and the device
        // fetches the service's settings again
        post(server + "/navi-conf/v1/update", new Request.Builder().driverId(7001L).confVersion(3L)
                .confInfo(new ConfInfo.Builder().traffic(false).build()).build());
        MapSettingData stale = manager.getSettingData().copy();
        // Version 2 is behind the service's 4. The push is refused, and the local voiceAssist
        // change must be lost when the service's settings are taken.
        stale.confVersion = 2;
        stale.voiceAssist = true;
        manager.update(stale);
        waitFor(() -> manager.getSettingData().confVersion == 4);
        assertFalse(manager.getSettingData().traffic);
        assertFalse(manager.getSettingData().voiceAssist);
    }

    private static Response fetch(String server, long driverId) throws Exception {
        return post(server + "/navi-conf/v1/fetch", new Request.Builder().driverId(driverId).confVersion(0L).build());
    }

    /**
     * The request goes out as raw protobuf bytes and the reply is parsed with Wire. getInputStream
     * throws on an HTTP error status, so such a failure ends the test with an exception.
     */
    private static Response post(String url, Request request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toByteArray());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return new Wire().parseFrom(body.toByteArray(), Response.class);
    }

    /**
     * Polls every 20 ms for up to 10 s of wall time.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
