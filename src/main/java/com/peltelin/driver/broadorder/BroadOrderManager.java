/*
 * Singleton that reacts to an incoming broadcast order. It caches the order, records whether the
 * app was in the foreground, brings the app forward, and then either plays the order announcement
 * and refreshes or dispatches a serving intent carrying the push token. Both paths write the same
 * status fields, and orderStatus 1 or 2 marks which path ran last. It also stores a grab result
 * and announces it with a local broadcast.
 */
package com.peltelin.driver.broadorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.grab.StriveCache;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.RefreshableProxy;
import com.peltelin.driver.sdk.util.SystemUtil2;

import java.util.ArrayList;
import java.util.List;

public final class BroadOrderManager {

    public static final String GRAB_ORDER_RESULT_ACTION = "action_grab_order_result";

    public static final BroadOrderManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final BroadOrderManager INSTANCE = new BroadOrderManager();
    }

    private long lastEventTime;
    private int orderStatus;
    private int zhipaiFlag;
    private boolean isBusy;

    private BroadOrderManager() {
    }

    /**
     * Resets only when a time was recorded; zero means no background arrival is stamped.
     */
    public void clearTimestamp() {
        if (lastEventTime > 0L) {
            lastEventTime = 0L;
        }
    }

    /**
     * A null order is still cached and updates the state, with zhipaiFlag set to -1, but plays no
     * speech. lastEventTime is stamped only when the app was not in the foreground.
     */
    public void handleNewOrder(BroadOrder order) {
        StriveCache.setCachedValue(order);
        orderStatus = 1;
        isBusy = SystemUtil2.isAppInForeground(null);
        zhipaiFlag = order == null ? -1 : order.mIsZhipaiOrder;
        if (!isBusy) {
            lastEventTime = SystemClock.elapsedRealtime();
        }
        SystemUtil2.bringAppToFrontIfBackground();
        if (order != null) {
            // Speech is the short tip sound followed by the order text, played with 3; the
            // returned task id is kept on the order.
            order.mPlayTaskId = TtsPlayer.getInstance().play(buildOrderParams(order), 3);
        }
        RefreshableProxy.getInstance().refresh();
    }

    /**
     * Null orders are ignored entirely. Unlike handleNewOrder, this path plays only the tip sound,
     * with 4, and hands off to order serving through an intent. Its nested bundle asks for a
     * dialog card and passes the token; pull_type 4 equals BroadOrderCodes.PULL_TYPE_TOKEN.
     */
    public void handleOrderWithToken(BroadOrder order, String pushToken) {
        if (order == null) {
            return;
        }
        orderStatus = 2;
        isBusy = SystemUtil2.isAppInForeground(null);
        zhipaiFlag = -1;
        if (!isBusy) {
            lastEventTime = SystemClock.elapsedRealtime();
        }
        SystemUtil2.bringAppToFrontIfBackground();
        TtsPlayer.getInstance().play(Integer.valueOf(R.raw.driver_sdk_order_short_tip), 4);
        Bundle args = new Bundle();
        args.putBoolean("show_dialog_card", true);
        args.putBoolean("params_gopick_new_order", true);
        args.putString("push_token", pushToken);
        args.putString("params_oids", BroadOrderUtil.getOrderId(order));
        args.putInt("pull_type", 4);
        Intent intent = new Intent().putExtra("params_oid", order.mOid).putExtra("new_order_params_needed", args);
        OrderServingManager.dispatchServingIntent(intent, null);
    }

    /**
     * The intent carries no extras; the response is cached in StriveCache just before sending. The
     * action string equals GRAB_ORDER_RESULT_ACTION.
     */
    public void broadcastGrabResult(BaseNetResponse response) {
        StriveCache.setCachedResult(response);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(DriverApplication.getInstance().getApplicationContext()).sendBroadcast(new Intent("action_grab_order_result"));
    }

    /**
     * Order matters: the tip sound resource comes first, then the order's play text.
     */
    private static List<Object> buildOrderParams(BroadOrder order) {
        List<Object> list = new java.util.ArrayList<>();
        list.add(Integer.valueOf(R.raw.driver_sdk_order_short_tip));
        list.add(order.mPlayTxt);
        return list;
    }
}
