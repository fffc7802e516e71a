/*
 * Turns internal order and car-status events into two package-prefixed local broadcasts, each
 * stamped with the user's phone. The order-state action carries an order id and a numeric state.
 * The user-state action carries 1 for online and 0 otherwise. Order events arrive through a
 * LocalBroadcastManager receiver installed by register, and car-status changes through a
 * CarStatusManager listener added when the class is initialized. Both paths end in
 * broadcastStatus, which drops a null intent, adds the phone, sends and logs.
 */
package com.peltelin.driver.orderflow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

public class StatusBroadcaster extends BroadcastReceiver implements CarStatusManager.StatusListener {
    public static final int DEFAULT_STATE = -1;

    static {
        // Runs once at class initialization, so this listener is a separate instance from any
        // receiver that register creates.
        CarStatusManager.getInstance().addListener(new StatusBroadcaster());
    }

    /**
     * Built from the application's package name at class load, so DriverApplication must already
     * have an instance when this class is first used.
     */
    public static final String USER_STATE_ACTION = DriverApplication.getInstance().getPackageName() + ".action.DRIVER_USER_STATE_CHANGED";

    public static final String EXTRA_USER_STATE = "user_state";

    public static final String ORDER_STATE_ACTION = DriverApplication.getInstance().getPackageName() + ".action.DRIVER_ORDER_STATE_CHANGED";

    public static final String EXTRA_ORDER_STATE = "order_state";

    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_ORDER_ID = "order_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        Intent statusIntent = null;
        // Actions with no case, including the registered grab-success action, leave statusIntent
        // null, and broadcastStatus sends nothing.
        switch (action) {
            case OrderServingActions.ACTION_ORDER_FINISH_SUCCESS:
                statusIntent = buildOrderFinishIntent(intent);
                break;
            case OrderServingActions.ACTION_ORDER_STATUS_CHANGED:
                statusIntent = buildOrderStatusChangedIntent(intent);
                break;
            case OrderCancelActions.ACTION_ORDER_CANCELED_BY_DRIVER:
            case OrderCancelActions.ACTION_ORDER_CANCEL_BY_PASSENGER:
                statusIntent = buildOrderCancelIntent(intent);
                break;

            case OrderServingActions.ACTION_ORDER_STATUS_ERROR:
                statusIntent = buildOrderErrorIntent(intent);
                break;

            case "action_car_status_online":
            case "action_car_status_offline":
                statusIntent = buildCarStatusIntent();
                break;
        }

        broadcastStatus(statusIntent);
    }

    private Intent buildOrderFinishIntent(Intent intent) {
        Intent statusIntent = new Intent(ORDER_STATE_ACTION);
        statusIntent.putExtra(EXTRA_ORDER_ID, intent.getStringExtra("params_oid"));
        // A finish is reported as order state 5, with the order id copied from the params_oid
        // extra.
        statusIntent.putExtra(EXTRA_ORDER_STATE, 5);

        return statusIntent;
    }

    private Intent buildOrderStatusChangedIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra(OrderExtraKeys.EXTRA_STATUS_CHANGED_BUNDLE);
        if (null == bundle) {
            return null;
        }

        String oid = bundle.getString(OrderExtraKeys.EXTRA_ORDER_CHANGE_OID, null);
        // A missing status becomes -1. For example, a bundle with oid "42" and status 3 yields
        // order_id "42" and order_state 3. A null bundle or an empty oid yields null, and nothing
        // is sent.
        int status = bundle.getInt(OrderExtraKeys.EXTRA_ORDER_CHANGE_STATUS, -1);
        // oid empty check
        if (TextUtils.isEmpty(oid)) return null;

        Intent statusIntent = new Intent(ORDER_STATE_ACTION);
        statusIntent.putExtra(EXTRA_ORDER_ID, oid);
        statusIntent.putExtra(EXTRA_ORDER_STATE, status);

        return statusIntent;
    }

    private Intent buildOrderErrorIntent(Intent intent) {
        Intent statusIntent = new Intent(ORDER_STATE_ACTION);
        statusIntent.putExtra(EXTRA_ORDER_ID, intent.getStringExtra("params_oid"));
        // Errors are reported as state -1, the same value a missing status takes above.
        statusIntent.putExtra(EXTRA_ORDER_STATE, -1);

        return statusIntent;
    }

    private Intent buildOrderCancelIntent(Intent intent) {
        Intent statusIntent = new Intent(ORDER_STATE_ACTION);
        statusIntent.putExtra(EXTRA_ORDER_ID, intent.getStringExtra("params_oid"));
        // Driver and passenger cancellations both report state 7, the value OrderCancelManager
        // also writes into the cache for a passenger cancel.
        statusIntent.putExtra(EXTRA_ORDER_STATE, 7);

        return statusIntent;
    }

    private Intent buildCarStatusIntent() {
        Intent statusIntent = new Intent(USER_STATE_ACTION);
        statusIntent.putExtra(EXTRA_USER_STATE,
                CarStatusManager.getInstance().isOnline() ? 1 : 0);
        return statusIntent;
    }

    private void broadcastStatus(Intent statusIntent) {
        if (null == statusIntent) {
            return;
        }

        // add phone
        statusIntent.putExtra(EXTRA_PHONE, UserInfoManager.getInstance().getPhone());

        // Sent asynchronously on the local manager. The receiver's filter does not include the two
        // outgoing actions, so it never handles its own output.
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(statusIntent);

        logBroadcast(statusIntent);
    }

    @Override
    public void onOnlineStateChanged(boolean isOnline) {
        Intent statusIntent = buildCarStatusIntent();
        broadcastStatus(statusIntent);
    }

    @Override
    public void onListenModeChanged(boolean isListenMode) {
        Intent statusIntent = buildCarStatusIntent();
        broadcastStatus(statusIntent);
    }

    private static void registerReceiver(Context context) {
        // Every call registers another receiver, so calling register twice would rebroadcast each
        // event twice. The first call also initializes the class and adds the car-status listener.
        StatusBroadcaster receiver = new StatusBroadcaster();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(OrderServingActions.ACTION_ORDER_FINISH_SUCCESS);
        intentFilter.addAction(OrderServingActions.ACTION_ORDER_STATUS_CHANGED);
        intentFilter.addAction(OrderCancelActions.ACTION_ORDER_CANCELED_BY_DRIVER);
        intentFilter.addAction(OrderCancelActions.ACTION_ORDER_CANCEL_BY_PASSENGER);
        intentFilter.addAction(OrderServingActions.ACTION_ORDER_STATUS_ERROR);
        intentFilter.addAction("action_car_status_online");
        intentFilter.addAction("action_car_status_offline");
        intentFilter.addAction(OrderServingActions.ACTION_ORDER_GRAB_SUCCESS);

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    public static void register(Context context) {
        StatusBroadcaster.registerReceiver(context);
    }

    private void logBroadcast(Intent intent) {
        String action = intent.getAction();
        String phone = intent.getStringExtra(EXTRA_PHONE);
        // Missing extras read as -1. Whether the user status or the order status is logged depends
        // on whether the action is the user-state action.
        int userStatus = intent.getIntExtra(EXTRA_USER_STATE, -1);
        int orderStatus = intent.getIntExtra(EXTRA_ORDER_STATE, -1);
        String oid = intent.getStringExtra(EXTRA_ORDER_ID);

        StringBuilder buffer = new StringBuilder();
        buffer.append("StatusBroadcaster action =").append(action)
                .append(" ,phone = ").append(phone);
        if (USER_STATE_ACTION.equalsIgnoreCase(action)) {
            buffer.append(" ,userStatus = ").append(userStatus);
        } else {
            buffer.append(" , orderStatus = ").append(orderStatus)
                    .append(" , oid = ").append(oid);
        }

        AppLogger.getInstance().debug(buffer.toString());
    }
}
