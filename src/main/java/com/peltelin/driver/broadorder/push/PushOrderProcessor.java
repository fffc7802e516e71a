/*
 * Drives a pushed broadcast order from parsing to display. parseOrder builds it, isDiscarded runs
 * it through an ordered filter chain, and showOrder pulls its details; PullOrderCallback and
 * QueryResultCallback then feed back into handlePullResult, recordOrder and scheduleQueryTask.
 * While a pull or query is in flight, the static OrderSwitchFilter.enabled flag is off;
 * resetQueryFlag or the 15 s timeoutTask turns it back on. Status queries share one reused
 * QueryTask, so each schedule cancels the pending run first. Order events reach onStatusChanged,
 * which cancels a matching query and remembers the id.
 */
package com.peltelin.driver.broadorder.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.broadorder.BroadOrderManager;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.grab.StriveRequester;
import com.peltelin.driver.broadorder.orderpage.pojo.BroadOrderModel;
import com.peltelin.driver.broadorder.push.cache.OrderCache;
import com.peltelin.driver.broadorder.push.cache.OrderEventBus;
import com.peltelin.driver.broadorder.push.contract.BroadOrderHandler;
import com.peltelin.driver.broadorder.push.contract.OrderStatusObserver;
import com.peltelin.driver.broadorder.push.filter.ActivityOrderFilter;
import com.peltelin.driver.broadorder.push.filter.CarStatusOrderFilter;
import com.peltelin.driver.broadorder.push.filter.GrabIntervalOrderFilter;
import com.peltelin.driver.broadorder.push.filter.OnlineOrderFilter;
import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;
import com.peltelin.driver.broadorder.push.filter.ResultOrderFilter;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.sdk.app.OrderEventListenerProxy;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.util.OrderPollingHelper;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.MainThreadUtils;

import org.json.JSONObject;

class PushOrderProcessor implements OrderStatusObserver, BroadOrderHandler {

    /**
     * Same value as the 3000 ms retry delay that QueryResultCallback passes to scheduleQueryTask.
     */
    private static final int QUERY_RETRY_INTERVAL_MS = 3000;

    /**
     * Id from the last order event; the next scheduleQueryTask call consumes and clears it.
     */
    private String pendingOrderId;
    /**
     * Single reused task; scheduleQueryTask overwrites its fields each time.
     */
    private QueryTask queryTask = new QueryTask();
    /**
     * Re-enables OrderSwitchFilter if no reply resets it within 15 s of a pull or query.
     */
    private Runnable timeoutTask = new ResetFlagTask(this);

    OrderFilterChain filterChain = new OrderFilterChain();

    /**
     * Filters are asked in this order and the first discard wins, so reordering changes which
     * filter decides. The instance also registers itself as an OrderEventBus observer.
     */
    public PushOrderProcessor() {
        filterChain.addFilter(new OrderSwitchFilter());
        filterChain.addFilter(new OnlineOrderFilter());
        filterChain.addFilter(new CarStatusOrderFilter());
        filterChain.addFilter(new ActivityOrderFilter());
        filterChain.addFilter(new GrabIntervalOrderFilter());
        filterChain.addFilter(new ResultOrderFilter());
        OrderEventBus.getInstance().addObserver(this);
    }

    @Override
    public BroadOrder parseOrder(JSONObject json) {
        if (json == null) {
            return null;
        }
        return BroadOrderUtil.parseBroadOrderPushMsg(json);
    }

    @Override
    public boolean isDiscarded(BroadOrder data) {
        return filterChain.isFiltered(data);
    }

    @Override
    public void showOrder(BroadOrder data) {
        if (data == null) {
            return;
        }

        // The oid-to-token mapping and the current order are cached before the request, so
        // hasActiveOrder is already true when replies arrive.
        OrderCache.getInstance().putMapping(data.mOid, data.mPushToken);
        AppLogger.getInstance().log("PushReceiveOrderProImpl-pullNewOrder");
        OrderCache.getInstance().setCurrentOrder(data);
        // The switch goes off and the 15 s timeout restarts; cancelling first keeps only one
        // timeout pending.
        OrderSwitchFilter.enabled = false;
        MainThreadUtils.cancel(timeoutTask);
        MainThreadUtils.postDelayed(timeoutTask, 15000L);

        new StriveRequester().pullOrder(data.mPushToken, BroadOrderUtil.getOrderId(data), data.mPullType,
                data.mIsZhipaiOrder, new PullOrderCallback(this, data));
    }

    /**
     * Acts only when errno is 15011 or 0 and both the pushed and the returned order exist.
     * Coordinates, speech text and type come from the returned order, while the dialog card flag
     * comes from the pushed order's mIsZhipaiOrder being 1.
     */
    final void handlePullResult(BroadOrder param, BroadOrderModel result) {
        if (result.errno == 15011 || result.errno == 0) {
            BroadOrder order = result.mBroadOrder;
            if (order == null || param == null) {
                return;
            }

            final Bundle params = new Bundle();
            final boolean isReserve = param.mIsZhipaiOrder == 1;

            params.putDouble("params_from_lat", order.mFromLat);
            params.putDouble("params_from_lng", order.mFromLng);
            params.putBoolean("show_dialog_card", isReserve);
            params.putString("params_tts", result.mBroadOrder.mPlayTxt);
            params.putInt("params_order_type", result.mBroadOrder.mType);

            OrderEventListenerProxy.getInstance().onMessage(order.mOid, params);
        }
    }

    /**
     * Logs the skip flag, the cached current oid (or null) and this order's oid, separated by '|'.
     */
    private void logDisplayOrder(Object data) {
        if (data instanceof BroadOrder) {
            final BroadOrder order = (BroadOrder) data;

            StringBuilder sb = new StringBuilder();
            sb.append("PushReceiveOrderProImpl-disPlayOrder").append("|");
            sb.append("mSkipFlag" + " =" + order.mSkipFlag).append("|");
            sb.append("mTempOrder_oid" + " ="
                    + (OrderCache.getInstance().getCurrentOrder() == null ? "null"
                    : OrderCache.getInstance().getCurrentOrder().mOid)).append("|");
            sb.append("order_oid" + " =" + order.mOid).append("|");

            AppLogger.getInstance().log(sb.toString());
        }
    }

    @Override
    public void recordOrder(BroadOrder data) {
        if (data == null) {
            return;
        }

        logDisplayOrder(data);
        AppLogger.getInstance().log("PushReceiveOrderProImpl-MemorySize" + ":"
                + SystemUtil2.getTotalStorageMb() + "; " + "AvailMemory" + ":" + SystemUtil2
                .getAvailableStorageMb());

        ScheduleHelper.getInstance().executeBackground(new EnvironmentLogTask(this));

        OrderPollingHelper.getInstance().stopPolling();
        OrderPollingHelper.getInstance().startPolling(16);

        if (data instanceof BroadOrder && data.mSkipFlag == 1) {
            OrderEventBus.getInstance().dispatchOrder(data);
        } else {
            jumpToBroadActivity(data);
        }
    }

    private void jumpToBroadActivity(Object data) {
        AppLogger.getInstance().log("PushReceiveOrderProImpl-jumpBroadActivity");
        if (data instanceof BroadOrder) {
            BroadOrderManager.getInstance().handleNewOrder((BroadOrder) data);
        } else {
            BroadOrderManager.getInstance().broadcastGrabResult((BaseNetResponse) data);
        }
    }

    /**
     * Also reached through onStatusChanged. The id is stored even when no query matches, so the
     * next schedule for exactly this id is skipped. Matching uses contains, so the pending task is
     * cancelled when the event id appears anywhere in the task's id string.
     */
    @Override
    public void onError(String orderId) {
        pendingOrderId = orderId;
        Log.d("zhangsan", "remove query task time=" + TimeUtil.getCurrentTimeString());

        if (queryTask != null && !TextUtils.isEmpty(queryTask.orderId) &&
                queryTask.orderId.contains(orderId)) {
            MainThreadUtils.cancel(queryTask);
            resetQueryFlag();
        }
    }

    /**
     * Ends an in-flight pull or query: the switch filter goes back on and the pending timeout is
     * dropped.
     */
    final void resetQueryFlag() {
        OrderSwitchFilter.enabled = true;
        MainThreadUtils.cancel(timeoutTask);
    }

    /**
     * Drops the request when its ids equal the id saved by the last order event. For example,
     * after onError(A1), scheduling A1 returns early, but scheduling B2 goes ahead. Either way
     * pendingOrderId is cleared, so only this one call checks it. Cancelling before re-posting
     * keeps a single queued run.
     */
    final void scheduleQueryTask(String orderIds, String pushToken, int delayMs, int pullType) {
        String orderKey = pendingOrderId;
        pendingOrderId = null;
        if (orderKey != null && StringUtils.isEqual(orderIds, orderKey)) {
            return;
        }

        Log.d("zhangsan", "add query task time=" + TimeUtil.getCurrentTimeString());
        MainThreadUtils.cancel(queryTask);
        queryTask.orderId = orderIds;
        queryTask.pushToken = pushToken;
        queryTask.pullType = pullType;
        MainThreadUtils.postDelayed(queryTask, delayMs);
    }

    /**
     * Query retries continue only while OrderCache holds a current order.
     */
    final boolean hasActiveOrder() {
        return OrderCache.getInstance().getCurrentOrder() != null;
    }

    /**
     * Order event ids arrive from OrderEventBus; empty keys are ignored.
     */
    @Override
    public void onStatusChanged(String key) {
        if (!TextUtils.isEmpty(key)) {
            onError(key);
        }
    }

    /**
     * Posted by scheduleQueryTask; the fields hold the ids, token and pull type for the next
     * status query.
     */
    class QueryTask implements Runnable {
        public String orderId;
        public String pushToken;
        public int pullType;

        // Enclosing processor, used by the query callback.
        final PushOrderProcessor processor = PushOrderProcessor.this;

        private QueryTask() {
        }

        @Override
        public void run() {
            // The switch stays off. The timeout is restarted, and the query sent, only when a user
            // is logged in.
            OrderSwitchFilter.enabled = false;
            MainThreadUtils.cancel(timeoutTask);

            if (!UserInfoManager.getInstance().isLoggedIn()) {
                return;
            }

            MainThreadUtils.postDelayed(timeoutTask, 15000L);
            // QueryResultCallback retries with this task's current fields through its processor.
            new StriveRequester().queryStriveStatus(new QueryResultCallback(this), orderId, pushToken,
                    pullType);
        }
    }
}
