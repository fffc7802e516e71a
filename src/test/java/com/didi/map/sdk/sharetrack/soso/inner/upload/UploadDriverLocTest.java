package com.didi.map.sdk.sharetrack.soso.inner.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.map.sdk.proto.driver.AdsorbLocInfo;
import com.didi.map.sdk.proto.driver.DoublePoint;
import com.didi.map.sdk.proto.driver.DriverLoc;
import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.proto.driver.PersistentConnMsg;
import com.didi.map.sdk.sharetrack.connection.LongConnection;
import com.didi.map.sdk.sharetrack.entity.PushMessage;
import com.didichuxing.apollo.sdk.Apollo;
import com.squareup.wire.Wire;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The driver's position upload during an order: nothing goes up while the switch is off; once on,
 * the status is posted to the server every few seconds, or sent over the long connection when
 * that switch is on and the connection is up; stopping ends the loop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadDriverLocTest {

    @Test
    public void theDriversStatusReachesTheServerUntilStopped() throws Exception {
        String server = LocalServer.start().url();
        final float[] lat = {39.9029f};
        DriverStatusProvider provider = () -> new DriverStatus.Builder()
                .driverID(5005L).orderID("order-5").ETAs(Arrays.asList(300, 120))
                .AdsorbLocInfo(new AdsorbLocInfo.Builder().loc(new DriverLoc.Builder().direction(90)
                        .point(new DoublePoint.Builder().lat(lat[0]).lng(116.4270f).build()).build()).build())
                .build();
        UploadDriverLocManager manager = UploadDriverLocManager.getInstance();
        manager.setConnection(provider);

        FoundationRoutes.clearToggles();
        Apollo.fetch();
        manager.start();
        assertFalse(manager.isRunning());

        FoundationRoutes.setToggle("map_sharetrack_driver_upload_toggle", true, null);
        Apollo.fetch();
        manager.start();
        assertTrue(manager.isRunning());
        waitFor(() -> reports(server) >= 1);
        lat[0] = 39.9100f;
        waitFor(() -> reports(server) >= 2);
        Map<?, ?> last = status(server);
        assertEquals("order-5", last.get("orderId"));
        assertEquals(39.91, ((Number) last.get("lat")).doubleValue(), 1e-4);
        assertEquals(90, ((Number) last.get("direction")).intValue());

        // with the long-connection switch on and the connection up, the status goes that way
        final List<PushMessage> sent = new CopyOnWriteArrayList<>();
        manager.setLongConnection(new LongConnection() {
            @Override
            public boolean isConnected() {
                return true;
            }

            @Override
            public void send(PushMessage message) {
                sent.add(message);
            }
        });
        FoundationRoutes.setToggle("map_sharetrack_upload_longconn_toggle", true, null);
        Apollo.fetch();
        waitFor(() -> !sent.isEmpty());
        PushMessage message = sent.get(0);
        assertEquals(31, message.type);
        PersistentConnMsg wrapped = new Wire().parseFrom(message.data, PersistentConnMsg.class);
        assertEquals(PersistentConnMsg.Type.ReportDrvStatus, wrapped.type);
        DriverStatus carried = new Wire().parseFrom(wrapped.msg.toByteArray(), DriverStatus.class);
        assertEquals(Long.valueOf(5005L), carried.driverID);

        manager.stop();
        assertFalse(manager.isRunning());
        int count = sent.size();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, sent.size());
        manager.setLongConnection(null);
        FoundationRoutes.clearToggles();
    }

    private static int reports(String server) {
        Map<?, ?> status = status(server);
        Object reports = status.get("reports");
        return reports == null ? 0 : ((Number) reports).intValue();
    }

    private static Map<?, ?> status(String server) {
        try (InputStream in = new URL(server + "/driver/laststatus?driver_id=5005").openStream()) {
            return LocalServer.GSON.fromJson(new String(in.readAllBytes(), "UTF-8"), Map.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
