package com.peltelin.driver.orderflow;

import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.nmodel.NOrderStateResponse;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderBeginChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.net.model.NRunningOrderResponse;
import com.peltelin.driver.orderflow.common.net.model.OrderDetailResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import localserver.HomeRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order serving calls of OrderNetClient against the order API of the local server. */
@RunWith(RobolectricTestRunner.class)
public class OrderNetClientTest {
    private HomeRoutes server;
    private final OrderNetClient client = new OrderNetClient();

    @Before
    public void setUp() {
        server = HomeRoutes.get();
        server.clearOrders();
    }

    /** Waits for the callback, which the client hands to the main thread. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    private static class Callback<T> implements NetCallback<T> {
        final AtomicReference<T> result;

        Callback(AtomicReference<T> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(String tag, T data) {
            result.set(data);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onFailure(String tag, BaseNetResponse response) {
            result.set((T) response);
        }
    }

    private static NOrderInfo info(String oid) {
        NOrderInfo info = new NOrderInfo();
        info.mOrderId = oid;
        return info;
    }

    @Test
    public void anOrderIsServedFromPickUpToEndOfCharge() throws Exception {
        server.addOrder("", "o-serve");

        AtomicReference<BaseNetResponse> arrived = new AtomicReference<>();
        client.reportArrived("o-serve", new NetCallback<BaseNetResponse>() {
            @Override
            public void onSuccess(String tag, BaseNetResponse data) {
                arrived.set(data);
            }

            @Override
            public void onFailure(String tag, BaseNetResponse response) {
                arrived.set(response);
            }
        });
        assertEquals(0, await(arrived).errno);

        AtomicReference<NOrderBeginChargeResponse> begun = new AtomicReference<>();
        client.beginCharge(info("o-serve"), new Callback<NOrderBeginChargeResponse>(begun) {
        });
        assertEquals(0, await(begun).errno);

        AtomicReference<NOrderEndChargeResponse> ended = new AtomicReference<>();
        client.endCharge("o-serve", new Callback<NOrderEndChargeResponse>(ended) {
        });
        NOrderEndChargeResponse bill = await(ended);
        assertEquals(0, bill.errno);
        assertEquals("18.00", bill.mData.total_fee);

        AtomicReference<OrderDetailResponse> detail = new AtomicReference<>();
        client.getOrderDetail("o-serve", new Callback<OrderDetailResponse>(detail) {
        });
        assertEquals(HomeRoutes.STATUS_CHARGING, await(detail).mCurOrder.mStatus);
        assertEquals("o-serve", detail.get().mCurOrder.mOrderId);
    }

    @Test
    public void stepsOutOfTurnAndUnknownOrdersAreRefused() throws Exception {
        server.addOrder("", "o-early");

        AtomicReference<NOrderBeginChargeResponse> early = new AtomicReference<>();
        client.beginCharge(info("o-early"), new Callback<NOrderBeginChargeResponse>(early) {
        });
        assertEquals(HomeRoutes.ERRNO_ORDER_STATUS, await(early).errno);
        assertEquals(HomeRoutes.STATUS_GET_PASSENGER, server.order("o-early").status);

        AtomicReference<NOrderEndChargeResponse> unknown = new AtomicReference<>();
        client.endCharge("o-none", new Callback<NOrderEndChargeResponse>(unknown) {
        });
        assertEquals(HomeRoutes.ERRNO_NO_ORDER, await(unknown).errno);
    }

    @Test
    public void statusCheckAndRunningOrderFollowTheServer() throws Exception {
        server.addOrder("", "o-run");

        AtomicReference<NRunningOrderResponse> running = new AtomicReference<>();
        client.getRunningOrder(new Callback<NRunningOrderResponse>(running) {
        });
        assertEquals("o-run", await(running).mData.oid);

        server.cancel("o-run");
        AtomicReference<NOrderStateResponse> state = new AtomicReference<>();
        client.queryOrderState("o-run", new Callback<NOrderStateResponse>(state) {
        });
        assertEquals(HomeRoutes.STATUS_CANCELLED, await(state).mData.mOrderStatus);
        assertEquals(0, state.get().mData.mIsLegal);

        AtomicReference<NRunningOrderResponse> none = new AtomicReference<>();
        client.getRunningOrder(new Callback<NRunningOrderResponse>(none) {
        });
        assertNull(await(none).mData);
    }
}
