package com.didi.nav.sdk.driver.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didichuxing.apollo.sdk.Apollo;
import com.squareup.wire.Wire;

import localserver.FoundationRoutes;
import localserver.LocalServer;
import localserver.NavRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The driver-status upload loop: on only while its toggle allows it, each tick posts the status over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class DriverStatusUploadTest {

    @Before
    public void setUp() {
        LocalServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // The manager is a singleton shared by both tests. It is stopped, its getter is cleared,
        // and the toggle is closed and fetched again, so the next test starts with the loop off.
        UploadDriverLocManager.getInstance().stop();
        UploadDriverLocManager.getInstance().setStatusGetter(null);
        FoundationRoutes.setToggle("map_driver_status_upload", false, null);
        Apollo.fetch();
    }

    private static DriverStatus status(long driverId, String orderId) {
        DriverStatus.Builder builder = new DriverStatus.Builder();
        builder.driverID = driverId;
        builder.orderID = orderId;
        return builder.build();
    }

    @Test
    public void statusReachesTheServerWhileTheToggleAllowsIt() throws Exception {
        FoundationRoutes.setToggle("map_driver_status_upload", true, null);
        // Apollo is fetched after the toggle is set, so the new value is read before start checks
        // it.
        Apollo.fetch();
        UploadDriverLocManager manager = UploadDriverLocManager.getInstance();
        manager.setStatusGetter(() -> status(7001L, "order-up-1"));

        manager.start();
        assertTrue(manager.isRunning());
        byte[] uploaded = null;
        // This polls for at most 50 × 100 ms = 5 s. Each round runs main-thread work while the
        // HTTP post is in flight.
        for (int i = 0; i < 50 && uploaded == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            uploaded = NavRoutes.lastStatus(7001L);
        }

        assertNotNull(uploaded);
        // The server keeps the raw body, which is a Wire-encoded DriverStatus.
        DriverStatus received = new Wire().parseFrom(uploaded, DriverStatus.class);
        assertEquals("order-up-1", received.orderID);
    }

    @Test
    public void aClosedToggleKeepsTheLoopOff() throws Exception {
        FoundationRoutes.setToggle("map_driver_status_upload", false, null);
        Apollo.fetch();
        UploadDriverLocManager manager = UploadDriverLocManager.getInstance();
        manager.setStatusGetter(() -> status(7002L, "order-up-2"));

        manager.start();
        // Waiting 300 ms and running the looper gives a wrongly started upload time to arrive
        // before the test asserts that none did.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        assertFalse(manager.isRunning());
        assertNull(NavRoutes.lastStatus(7002L));
    }
}
