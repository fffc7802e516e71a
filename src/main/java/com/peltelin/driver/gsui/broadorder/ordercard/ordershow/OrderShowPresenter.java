/*
 * Runs the grab flow for the broadcast order card and drives OrderShowView. A loaded order sets
 * the grab button to either a forbid countdown or a wait countdown. A grab-result broadcast
 * received between processOrderShowFromCrash and onGrabSuccess replays the StriveCache value
 * through handleOrderEvent. A successful result shows a toast, speaks a message and dispatches the
 * order to OrderServingManager. A failed request shows the result and starts a five-second
 * OrderCountdownTimer that ends in onClose. Labels and messages switch between two string sets by
 * the same mGetOrderTextMode and mIsZhipaiOrder test.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.callback.BaseOrderShowPresenter;
import com.peltelin.driver.broadorder.orderpage.grab.StriveCache;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

class OrderShowPresenter extends BaseOrderShowPresenter<OrderShowView> {
    private static final int MAX_RETRY = 5;
    /**
     * Remaining seconds: set to mTWait when an order loads, then rewritten by OrderCountdownTimer
     * ticks and zeroed when it finishes.
     */
    long countdownSeconds = 0L;

    @Override
    public void onOrderLoaded(BroadOrder order) {
        // A positive mGrabForbidTime wins: grab is disabled and the forbid count is shown;
        // otherwise the wait count is shown and grab is enabled.
        if (order.mGrabForbidTime > 0) {
            setGrabEnabled(false);
            this.view.updateCountdown2(order.mGrabForbidTime);
        } else {
            this.view.updateCountdown(order.mTWait);
            setGrabEnabled(true);
        }
        handleOrderEvent(order.mPlayTaskId);
        this.countdownSeconds = order.mTWait;
    }

    OrderShowPresenter(Context context, Bundle intent) {
        super(context, intent);
    }

    public void processOrderShowFromCrash() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter("action_grab_order_result");
        // Must be matched by onGrabSuccess, which unregisters this same receiver instance.
        manager.registerReceiver(grabResultReceiver, intentFilter);
    }

    private final BroadcastReceiver grabResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null || intent.getAction() == null) {
                return;
            }
            if ("action_grab_order_result".equals(intent.getAction())) {
                Object raw = StriveCache.getCachedValue();
                // The result is taken from StriveCache, not from the intent.
                if (raw == null) {
                    AppLogger.getInstance().info("BroadOrderAcivity BaseModel is newIntent null");
                    return;
                }
                // true keeps the current order model, unlike the false passed on the first replay.
                view.goRegisterOrClearOrder(true);
                handleOrderEvent(raw);
            }
        }
    };

    public void onGrabSuccess() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.unregisterReceiver(grabResultReceiver);
    }

    @Override
    public String getOrderId(BroadOrder order) {
        // Returns a button label rather than an id: the receive string when resolveGrabForbidTime
        // holds, otherwise the grab string.
        return getContext().getResources()
                .getString(resolveGrabForbidTime(order) ? R.string.main_control_panel_receive : R.string.main_control_panel_grab);
    }

    @Override
    public void onCloseClick() {
        super.onCloseClick();
        onOrderViewClosed();
    }

    @Override
    public void onOrderViewShown() {
        super.onOrderViewShown();
    }

    private boolean resolveGrabForbidTime(BroadOrder order) {
        // && binds tighter than ||, so this is true for mGetOrderTextMode 1, or for mIsZhipaiOrder
        // 1 when the mode is not 2. E.g. mode 2 with mIsZhipaiOrder 1 gives false, mode 0 with it
        // gives true, and a null order gives false.
        return order != null && (order.mGetOrderTextMode == 1 || order.mGetOrderTextMode != 2 && order.mIsZhipaiOrder == 1);
    }

    @Override
    public void onStriveResultForOrder(StriveOrderResult result, BroadOrder order) {
        // Success handling: a toast, a spoken message, then dispatch of the order to the serving
        // flow.
        showGrabToast(order, result);
        handleStriveOrderSuccess(result);
        processReceiveOrder(order);
    }

    private void showGrabToast(BroadOrder order, StriveOrderResult result) {
        String grabSuccess = StringUtils.getString(context, R.string.grab_success);
        // Tests currentOrder with the resolveGrabForbidTime condition, not the order passed in.
        if (currentOrder != null && (currentOrder.mGetOrderTextMode == 1 || currentOrder.mGetOrderTextMode != 2 && currentOrder.mIsZhipaiOrder == 1)) {
            grabSuccess = StringUtils.getString(context, R.string.jiedan_success);
        }
        ToastUtils.showLongConfirmToast(grabSuccess);
    }

    private void processReceiveOrder(BroadOrder order) {
        Intent intent = new Intent();
        // The serving intent carries mOid and a nested bundle with params_gopick_new_order set to
        // true.
        intent.putExtra("params_oid", order.mOid);
        Bundle needed = new Bundle();
        needed.putBoolean("params_gopick_new_order", true);
        intent.putExtra("new_order_params_needed", needed);
        OrderServingManager.dispatchServingIntent(intent, null);
    }

    private void handleStriveOrderSuccess(StriveOrderResult result) {
        String msg;
        // A non-empty reason from the result is spoken as it is; only without one is a success
        // string chosen.
        if (!TextUtils.isEmpty(result.getReason())) {
            msg = result.getReason();
        } else {
            msg = StringUtils.getString(context, R.string.grab_success);
            if (currentOrder != null && (currentOrder.mGetOrderTextMode == 1 || currentOrder.mGetOrderTextMode != 2 && currentOrder.mIsZhipaiOrder == 1)) {
                msg = StringUtils.getString(context, R.string.jiedan_success);
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            TtsPlayer.getInstance().play(msg, 3);
        }
    }

    @Override
    public void onOrderDismissed(BroadOrder order) {
        int txtRes = resolveGrabForbidTime(order) ? R.string.txt_zhi_pai_loading : R.string.txt_broad_order_grabing;
        String msg = StringUtils.getString(context, txtRes);
        this.view.showGrabbingText(msg);
    }

    @Override
    public void onRequestFailed(BaseNetResponse response) {
        // Shows the failed result, then starts the close countdown.
        this.view.showGrabResult(this.currentOrder, response);
        buildGrabFailureResult();
    }

    @Override
    public void onStriveResult(StriveOrderResult result) {

    }

    @Override
    public void onOrderShown(BroadOrder order) {

    }

    @Override
    public void onPageExit() {

    }

    @Override
    public void onOrderViewClosed() {
        view.onPageClosed();
    }

    private void buildGrabFailureResult() {
        AppLogger.getInstance().info("OrderShowPresenter-striveOrCanCelFinishCountDown");
        if (!isViewAttached()) return;
        // Shows 5 seconds right away; the 5000 ms timer with 1000 ms steps then updates the text
        // and calls onClose at the end.
        this.view.scheduleStatusPoll(5L);
        new OrderCountdownTimer(this, 5000L, 1000L).start();
    }
}
