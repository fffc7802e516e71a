package com.didi.sdk.business.api;

/**
 * The order side's hooks for the going-online flow: told when an intercept (a dialog, page or
 * face check that stops going online) was shown to the driver; it is logged.
 */
public final class OrderServiceApi {
    private static final String TAG = "OrderServiceApi";
    private static final OrderServiceApi INSTANCE = new OrderServiceApi();

    private OrderServiceApi() {
    }

    public static OrderServiceApi getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs at info level. The going-online flow is not changed by this call.
     */
    public void onIntercepted() {
        Tracker.getInstance().info(TAG, "going online intercepted");
    }
}
