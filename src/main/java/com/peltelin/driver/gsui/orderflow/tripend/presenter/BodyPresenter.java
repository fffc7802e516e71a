/*
 * Handles the close, start and retry actions of a trip-end view. For the detail view it also
 * listens for payment broadcasts while resumed. The constructor picks the view type from the
 * concrete view class and registers itself with that view. The TripEndState passed in supplies the
 * order id the receiver matches and the default scene used by bindOrder. Close and start both
 * finish the hosting activity and then reset the order flow. Start may first queue a background
 * permission check, whose tip comes back on the UI thread through showRecorderTip.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndCancelView;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndDetailView;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.cancel.OrderCancelManager;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class BodyPresenter implements TripEndContract.CancelPresenter {
    private static final int VIEW_TYPE_ACTIVITY = 1;
    private static final int VIEW_TYPE_DIALOG = 2;
    /**
     * Set only for a TripEndDetailView; the payment receiver reads it directly.
     */
    TripEndDetailView activityView;
    private TripEndCancelView fragmentView;
    private BroadcastReceiver receiver = new TripEndDetailPresenter$1(this);
    private TripEndContract.TripEndState state;
    private TripEndContract.ActivityView view;
    /**
     * Stays 0 when the view is null or of another class, and then resume and pause do nothing.
     */
    private int viewType;

    public BodyPresenter(TripEndContract.ActivityView view, TripEndContract.TripEndState state) {
        if (view != null) {
            this.view = view;
            if (view instanceof TripEndDetailView) {
                this.viewType = VIEW_TYPE_ACTIVITY;
                this.activityView = (TripEndDetailView) view;
                this.activityView.setPresenter(this);
            } else if (view instanceof TripEndCancelView) {
                this.viewType = VIEW_TYPE_DIALOG;
                this.fragmentView = (TripEndCancelView) view;
                this.fragmentView.setPresenter(this);
            }
        }
        this.state = state;
    }

    /**
     * Drives the cancel view, so the presenter must have been built with a TripEndCancelView. The
     * scene comes from the state's default scene, not its current scene.
     */
    public void bindOrder(@NonNull OrderFlowPresenter order) {
        this.fragmentView.setOrderId(order.getOrderId());
        this.fragmentView.showOrder(order.getOrderInfo());
        this.fragmentView.showOrderWithState(order.getOrderInfo(), getState().getDefaultScene());
    }

    @Override
    public void onResume() {
        // Registering only for the detail view keeps the receiver's use of activityView valid.
        // onPause unregisters under the same check, so the two calls must stay paired.
        if (this.viewType == VIEW_TYPE_ACTIVITY) {
            registerReceiver();
        }
    }

    @Override
    public void onPause() {
        if (this.viewType == VIEW_TYPE_ACTIVITY) {
            LocalBroadcastManager.getInstance(AppContext.getApplication()).unregisterReceiver(this.receiver);
        }
    }

    /**
     * Detail-view counterpart of bindOrder; activityView must be set.
     */
    public void refreshView(@NonNull OrderFlowPresenter order) {
        this.activityView.showPayInfo(order.getOrderInfo());
        this.activityView.setOrderId(order.getOrderId());
        this.activityView.bindHeader(order.getOrderInfo());
    }

    @Override
    public TripEndContract.TripEndState getState() {
        return this.state;
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GET_PAYMENT");
        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(this.receiver, intentFilter);
    }

    private void resetOrderFlow() {
        OrderServingManager.resetOrderFlow();
        OrderCancelManager.getInstance().manualCheckAndShow();
    }

    @Override
    public void onClose() {
        OnlineStateDispatcher.getInstance().setStatusOptions((OnlineStateServiceProvider.StatusOptions) null);
        finishActivity();
        resetOrderFlow();
    }

    @Override
    public void onStart() {
        // When offline, a start request is broadcast instead of checking the recorder. The
        // permission check runs only when the car is already online with recording active. In
        // every case the activity is finished and the order flow reset without waiting for that
        // check.
        if (!CarStatusManager.getInstance().isOnline()) {
            LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(new Intent("ACTION_START_CAR_REQUEST"));
        } else if (AudioRecordHelper.getInstance().isRecordActive()) {
            checkRecorderState();
        }
        finishActivity();
        resetOrderFlow();
    }

    @Override
    public void onRetry() {
        // Retry behaves exactly like start.
        onStart();
    }

    private void finishActivity() {
        // Does nothing when no view was given or it has no activity.
        if (this.view != null && this.view.getActivity() != null) {
            this.view.getActivity().finish();
        }
    }

    private void checkRecorderState() {
        ScheduleHelper.getInstance().executeBackground(new AudioCheckTask(this));
    }

    void showRecorderTip(int type) {
        ThreadUtil.runOnUiThread(new ShowRecorderTipTask(this, type));
    }
}
