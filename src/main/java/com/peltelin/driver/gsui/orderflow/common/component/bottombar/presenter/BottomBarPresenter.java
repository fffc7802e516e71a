/*
 * Presents the bottom bar of the order-in-progress screen. onPresenterStart registers an
 * order-event listener, a local broadcast receiver and the push model's receiver, then builds a
 * BottomBarState from the current serving order and renders it. onPresenterStop removes all three.
 * Message boxes arrive by push through MsgReceiveListener, and by fetch through
 * StatusCallbackAdapter after StatusReceiver signals an order change. Each box is spoken at most
 * once per scene and is shown unless it belongs to an earlier order status or repeats the shown
 * scene. Fee events redraw the fee through renderOrder. The helper listener classes read and write
 * orderStatus, layoutHelper and mView directly.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.CancelRequest;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.VoicePlayer;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.model.BottomBarListener;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.model.BottomBarState;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.view.BottomBarContract;
import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data.StatusDataManager;
import com.peltelin.driver.charge.EventBus2;
import com.peltelin.driver.charge.OrderEventListener;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.OrderExtraKeys;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.ActivityNavigator;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.util.NumberUtils;
import com.peltelin.driver.util.ToastUtils;
import com.peltelin.driver.util.helper.BackgroundSwitcher;

import java.util.HashMap;
import java.util.Map;

public class BottomBarPresenter extends IPresenter<BottomBarContract> implements OrderExtraKeys {

    private static final String TAG = "BottomBarPresenter";
    /**
     * Source of message boxes, both by push and by request. Its push listener is attached in
     * initStatusModel.
     */
    private StatusDataManager model = new StatusDataManager();
    private NOrderInfo orderInfo;
    /**
     * cancelUrl and cancelCount are cached by loadActionButtons and read by onCancelOrder.
     */
    private String cancelUrl;
    private int cancelCount;
    /**
     * shownMsgBox is the last box accepted for display and lastTtsBox the last box accepted for
     * speech. Both are compared only by sceneId to suppress repeats.
     */
    private MsgBoxData.GetMsgBox shownMsgBox;
    private MsgBoxData.GetMsgBox lastTtsBox;

    private static final int PRIMARY_SCENE = 1;
    private static final int SECONDARY_SCENE = 2;

    private BottomBarListener callback;
    private final Map<Integer, Integer> statusCodeMap = new HashMap<Integer, Integer>(10);
    /**
     * Either 1 (status changed) or 2 (charge finished). StatusReceiver sets it just before each
     * request, and it is passed to the model.
     */
    int orderStatus = 1;
    /**
     * Created in onPresenterStart and null before that, which is why renderOrder and
     * StatusReceiver check it.
     */
    BackgroundSwitcher layoutHelper;
    /**
     * Each listener holds this presenter. The same instances are added on start and removed on
     * stop, so they must not be replaced.
     */
    private final OrderEventListener orderListener = new OrderChangeListener(this);
    private final BroadcastReceiver statusReceiver = new StatusReceiver(this);

    public BottomBarPresenter(Context applicationContext) {
        super(applicationContext);
        statusCodeMap.put(0, 1);
        statusCodeMap.put(1, 1);
        statusCodeMap.put(2, 1);
        statusCodeMap.put(3, 3);
        statusCodeMap.put(4, 4);
    }

    /**
     * Uses fetchMsgBox with no callback, unlike requestMsgBox. Returns silently if looking up the
     * serving order throws.
     */
    final void requestStatusData() {
        NOrderInfo info;
        try {
            info = OrderServingManager.getCurrentServingOrder();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        model.fetchMsgBox(orderStatus, info.mOrderId);
    }

    /**
     * The fetched box goes through StatusCallbackAdapter to refreshStatusView only, so fetched
     * boxes are shown but never spoken.
     */
    final void requestMsgBox() {
        NOrderInfo info;
        try {
            info = OrderServingManager.getCurrentServingOrder();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Log.d("GGGGGG", "===============getmsg=======");
        model.getMsgBox(orderStatus, info.mOrderId, new StatusCallbackAdapter(this));
    }

    /**
     * Negative amounts are clamped to 0 and the result is given two decimals. For example, 12.5
     * becomes "12.5", the dot is second from the end, and a 0 is appended to give "12.50". 12.0
     * likewise becomes "12.00".
     */
    static String formatRealFee(Context context, double money) {
        if (money <= 0) {
            money = 0;
        }
        money = roundFee(money, 2);
        String moneyStr = String.valueOf(money);
        int point = moneyStr.lastIndexOf(".");
        if (point < 0) { // 整数
            moneyStr += ".00";
        } else if (point == moneyStr.length() - 2) { // 小数点后一位
            moneyStr += "0";
        }
        return context.getString(R.string.real_fee_label, moneyStr);
    }

    private static double roundFee(double money, int scale) {
        return NumberUtils.round(money, scale);
    }

    /**
     * Zero-fee label used as a placeholder in the drop-off stage until a fee event arrives.
     */
    private static String defaultFeeText() {
        return formatRealFee(DriverApplication.getInstance(), 0d);
    }

    @Override
    protected void onPresenterStart(Bundle savedState) {
        // The view gets the presenter before anything else so that view callbacks can reach it.
        // Receivers are registered before the buttons load so that no status broadcast is missed
        // in between.
        mView.setPresenter(this);
        registerReceivers();
        initStatusModel();
        layoutHelper = new BackgroundSwitcher(mView);
        layoutHelper.refresh();
        loadActionButtons();
    }

    @Override
    protected void onPresenterStop() {
        EventBus2.getInstance().removeListener(orderListener);
        LocalBroadcastManager.getInstance(AppContext.getApplication()).unregisterReceiver(statusReceiver);
        model.unregisterPushReceiver();
    }

    private void registerReceivers() {
        EventBus2.getInstance().addListener(orderListener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_order_status_pre_changed");//预告改变action
        filter.addAction("action_order_status_changed");//实际状态改变
        filter.addAction("action_end_charge_success");//计价完成
        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(statusReceiver, filter);

    }

    private void initStatusModel() {
        model.registerPushReceiver();
        model.setListener(new MsgReceiveListener(this));
    }

    /**
     * lastTtsBox is recorded before dispatch, so a box with broadcast type 1, which plays nothing,
     * still marks its scene as spoken.
     */
    void playTts(MsgBoxData.GetMsgBox msgBox) {
        if (!shouldPlayTts(msgBox)) {
            return;
        }
        lastTtsBox = msgBox;
        AppLogger.getInstance().info("StatusBarPresenter playTTS");
        AppLogger.getInstance().write("StatusBarPresenter playTTS");
        dispatchTts(msgBox);
    }

    private boolean shouldPlayTts(MsgBoxData.GetMsgBox msgBox) {
        if (msgBox == null) {
            return false;
        }
        if (isSameScene(msgBox, lastTtsBox)) {
            return false;
        }
        return true;
    }

    /**
     * Two boxes are the same scene only when both are non-null and their sceneId values match. A
     * null previous box never matches, so the first box always passes.
     */
    private boolean isSameScene(MsgBoxData.GetMsgBox a, MsgBoxData.GetMsgBox b) {
        if (a != null && b != null) {
            if (a.sceneId == b.sceneId) {
                return true;
            }
        }
        return false;
    }

    private void dispatchTts(MsgBoxData.GetMsgBox msgBox) {
        if (msgBox == null) {
            return;
        }
        // Type 0 speaks the box's tts text and type 2 plays its voiceUrl. Type 1, and any other
        // value, plays nothing.
        switch (msgBox.broadcast_type) {
            case 0:
                playTtsAudio(msgBox);
                break;
            case 1:
                break;
            case 2:
                playVoice(msgBox);
                break;
        }
    }

    private void playTtsAudio(MsgBoxData.GetMsgBox msgBox) {
        // When statistics_content is null, the event id and params are sent as empty strings.
        TtsPlayer.getInstance().speak(
                msgBox.tts,
                3,
                null,
                msgBox.statistics_content == null ? "" : msgBox.statistics_content.msg_event_id,
                msgBox.statistics_content == null ? "" : msgBox.statistics_content.statis_params);
    }

    private void playVoice(MsgBoxData.GetMsgBox msgBox) {
        VoicePlayer.getInstance().play(
                msgBox.voiceUrl,
                3,
                msgBox.statistics_content == null ? "" : msgBox.statistics_content.msg_event_id,
                msgBox.statistics_content == null ? "" : msgBox.statistics_content.statis_params);
    }

    final void refreshStatusView(MsgBoxData.GetMsgBox msgBox) {
        if (!shouldRefreshStatus(msgBox)) {
            return;
        }
        // The box is recorded before the text check, so a box with empty text hides the layout and
        // also blocks later boxes of the same scene.
        shownMsgBox = msgBox;
        if (StringUtils.isEmpty(msgBox.text)) {
            mView.setMsgBoxLayoutVisibility(View.GONE);
            return;
        }
        // 文案显示
        AppLogger.getInstance().info("StatusBarPresenter refreshStatusView");
        AppLogger.getInstance().write("StatusBarPresenter refreshStatusView");
        mView.setMsgBoxText(StringUtils.formatText(msgBox.text));
        mView.setMsgBoxLayoutVisibility(View.VISIBLE);
    }

    private boolean shouldRefreshStatus(MsgBoxData.GetMsgBox msgBox) {
        if (msgBox == null) {
            return false;
        }
        NOrderInfo info = null;
        try {
            info = OrderServingManager.getCurrentServingOrder();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Drops boxes whose status is below the current order status. For example, a box with
        // status 1 is ignored once the order is at status 3.
        if (msgBox.status < info.mStatus) {
            return false;
        }

        return !isSameScene(msgBox, shownMsgBox);
    }

    public void onCancelClicked() {
        if (callback != null) {
            callback.onResult(null);
        }
    }

    public void setCancelListener(BottomBarListener listener) {
        this.callback = listener;
    }

    /**
     * The cancel URL and count are cached even when the order type produces no state and nothing
     * is rendered. Returns early if the serving order lookup throws.
     */
    final void loadActionButtons() {
        NOrderInfo info;
        try {
            info = OrderServingManager.getCurrentServingOrder();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        final BottomBarState preset = new BottomBarState();
        // Every preset built here is clickable.
        preset.clickable = true;
        if (info != null && info.cancelOrderInfo != null) {
            preset.cancelButtonText = info.cancelOrderInfo.mCancelButtonText;
            preset.cancelButtonUrl = info.cancelOrderInfo.mCancelButtonUrl;
            preset.cancelEnableCount = info.cancelOrderInfo.mCancelEnableCount;
        }
        cancelUrl = preset.cancelButtonUrl;
        cancelCount = preset.cancelEnableCount;
        BottomBarState state = buildButtonState(preset, info);
        if (state == null) {
            return;
        }
        renderOrder(info, state);
    }

    /**
     * Order types 1 (going to pick up), 2 (waiting for the passenger) and 4 (driving the
     * passenger) each set the phone button, slider text and status text. Type 4 also shows the
     * zero-fee placeholder. Any other type returns null.
     */
    private BottomBarState buildButtonState(BottomBarState preset, NOrderInfo info) {
        switch (info.getOrderType()) {
            case 2: // 等待乘客上车
                preset.callPhoneVisible = true;
                preset.primaryText = StringUtils.getString(mContext, R.string.order_ongoing_confirm_start_txt);
                preset.secondaryText = StringUtils.getString(mContext, R.string.trip_status_wait_psnger_txt);
                return preset;
            case 4: // 送乘客
                preset.callPhoneVisible = false;
                preset.primaryText = StringUtils.getString(mContext, R.string.order_ongoing_receivables);
                preset.secondaryText = StringUtils.getString(mContext, R.string.trip_status_send_psnger_txt);
                preset.costVisible = true;
                preset.costText = defaultFeeText();
                return preset;
            case 1: // 去接乘客
                preset.callPhoneVisible = true;
                preset.primaryText = StringUtils.getString(mContext, R.string.go_pick_get_psnger_txt);
                preset.secondaryText = StringUtils.getString(mContext, R.string.trip_status_get_psnger_txt);
                return preset;
        }
        return null;
    }

    /**
     * Stores the order for callPassenger, applies per-type address, tag and cancel-button
     * visibility, then copies the state onto the view. Empty primary and secondary texts leave the
     * current labels, so a fee-only state from OrderChangeListener changes the fee without
     * resetting them.
     */
    void renderOrder(NOrderInfo info, BottomBarState state) {
        this.orderInfo = info;
        if (orderInfo != null) {
            AppLogger.getInstance().info(TAG, orderInfo.getOrderType() + "");
            switch (orderInfo.getOrderType()) {
                case 2: // 等待乘客上车
                    mView.setDestAddress(null);
                    if (orderInfo.tagInfo != null) {
                        mView.showFlowFree(orderInfo.tagInfo.icon, orderInfo.tagInfo.text,
                                orderInfo.tagInfo.expireTime);
                    }

                    mView.setCancelBtnVisibility(View.VISIBLE);
                    break;
                case 4: // 送乘客
                    mView.setDestAddress(orderInfo.mToAddr);
                    mView.setCancelBtnVisibility(View.GONE);
                    break;
                case 1: // 去接乘客
                    mView.setDestAddress(orderInfo.mFromAddr);
                    if (orderInfo.tagInfo != null) {
                        mView.showFlowFree(orderInfo.tagInfo.icon, orderInfo.tagInfo.text,
                                orderInfo.tagInfo.expireTime);
                    }
                    mView.setCancelBtnVisibility(View.VISIBLE);
                    break;
            }
        }
        if (state == null) {
            return;
        }
        mView.setCallPhoneVisibility(state.callPhoneVisible);

        mView.setCancelButton(state.cancelButtonText, state.cancelButtonUrl, state.cancelEnableCount);
        /**
         * 行程费用
         */
        mView.setFeeText(state.costText);
        mView.setCostVisibility(state.costVisible);

        mView.setClickable(state.clickable);
        if (!StringUtils.isEmpty(state.primaryText)) {
            mView.setSliderText(state.primaryText);
        }
        if (!StringUtils.isEmpty(state.secondaryText)) {
            mView.setTripStatus(state.secondaryText);
        }
        // The background helper is refreshed last, after all visibility changes.
        if (layoutHelper != null) {
            layoutHelper.refresh();
        }
    }

    /**
     * Needs a prior renderOrder to set orderInfo. The cast requires the presenter's context to be
     * an Activity.
     */
    public void callPassenger() {
        if (orderInfo == null) {
            return;
        }
        AppLogger.getInstance().write("PassengerInfoPresenter tel call:  " + orderInfo.mOrderId);
        ActivityNavigator.getInstance().openPage((Activity) mContext, orderInfo.mOrderId);
    }

    public void openDetail() {
        SystemUtil2.showCustomerServiceDialog(mContext);

    }

    /**
     * Shows one of three results: a toast when there is no cancel URL, the cancel page when
     * cancels remain, or a toast when the count is zero or below. The query is "oid=" plus the
     * order id, or a bare "oid=" if the lookup fails or the id is empty.
     */
    public void onCancelOrder() {
        if (StringUtils.isEmpty(cancelUrl)) {
            ToastUtils.showInfoToastRes(R.string.disable_cancel_order);
        } else if (cancelCount > 0) {
            String orderId = null;
            String q = "oid=";
            try {
                orderId = OrderServingManager.getCurrentServingOrder().mOrderId;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(orderId)) {
                q += orderId;
            }
            CancelOrderApi.getInstance().open(mContext, cancelUrl,
                    new CancelRequest.Options.CancelRequestBuilder().setQuery(q).build());
        } else {
            ToastUtils.showInfoToastRes(R.string.no_count_cancel_order);
        }
    }
}
