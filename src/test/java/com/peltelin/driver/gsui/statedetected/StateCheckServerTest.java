package com.peltelin.driver.gsui.statedetected;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

import localserver.GsuiRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The state check asks the server (dCheckDriverStatus) and shows what it reports. */
@RunWith(RobolectricTestRunner.class)
public class StateCheckServerTest {

    private static final String DRIVER_API = "api.saasplatform.example/biz-api/v1/driver/";

    /**
     * Results are compared by identity, so only a newly built result ends the wait. After 10 s the
     * old result is returned, so the assertions fail instead of hanging.
     */
    private static StateDetectResult check(DetectStateManager manager) throws InterruptedException {
        StateDetectResult before = manager.getEmptyResult();
        // the same request DriverStatusApi sends, to the driver API host
        NetClient.getInstance().send(new NetRequest.Builder().host(DRIVER_API).path("dCheckDriverStatus/index").build(),
                new DriverStatusCallback(manager));
        long deadline = System.currentTimeMillis() + 10_000;
        while (manager.getEmptyResult() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return manager.getEmptyResult();
    }

    @Test
    public void aProblemTheServerReportsIsShownOnTheNetworkItem() throws Exception {
        GsuiRoutes routes = GsuiRoutes.get();
        DetectStateManager manager = DetectStateManager.getInstance();

        StateDetectResult normal = check(manager);
        assertEquals(0, normal.mData.mStatus);
        assertEquals(0, normal.mData.mSubItems.get(0).mStatus);

        // A problem on the network key makes the server report status 1 with this text as the
        // item's detail.
        routes.setProblem("", GsuiRoutes.NETWORK_KEY, "Weak signal");
        StateDetectResult abnormal = check(manager);
        assertEquals(1, abnormal.mData.mStatus);
        assertEquals(1, abnormal.mData.mSubItems.get(0).mStatus);
        assertEquals("Weak signal", abnormal.mData.mSubItems.get(0).mDetails.get(0).mContent);
        routes.clearProblems("");
    }
}
