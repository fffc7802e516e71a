/*
 * Runs a driver status check and builds the results the detection screen shows. startDetect
 * cancels any pending timeout, requests the status from the server, arms a 20 second timeout on
 * the main thread and broadcasts ACTION_BEGIN; the result and timeout broadcasts go out through
 * the package-visible send methods. Every result is shaped from the same check-item template read
 * from configuration: the pending result uses it as is, the error result fills it with failure
 * values, and mergeResult fills it from server responses. The single instance is created lazily
 * under a lock.
 */
package com.peltelin.driver.gsui.statedetected;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.api.DriverStatusApi;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 检车管理类
 */
public final class DetectStateManager {

    /**
     * 检查车况-开始
     */
    public static final String ACTION_BEGIN = "ride.intent.action.detect.begin";
    /**
     * 检查车况-结果
     */
    public static final String ACTION_RESULT = "ride.intent.action.detect.result";
    /**
     * 检查车况-超时
     */
    public static final String ACTION_TIMEOUT = "ride.intent.action.detect.timeout";
    private static final int TIMEOUT_MS = 20000;

    /**
     * Response with no data object, so its mData stays null.
     */
    StateDetectResult emptyResult = new StateDetectResult();
    private static DetectStateManager instance;
    /**
     * pendingResult and errorResult are built once in the constructor from the configuration read
     * at that moment.
     */
    private StateDetectResult pendingResult;
    StateDetectResult errorResult;

    /**
     * Posts on the main looper, so timeoutTask runs on the UI thread whichever thread startDetect
     * was called from.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private Runnable timeoutTask = new TimeoutRunnable(this);

    /**
     * Cleared each time a timeout is scheduled.
     */
    boolean timedOut = false;

    private DetectStateManager() {
        pendingResult = buildPendingResult();
        errorResult = buildErrorResult();
    }

    /**
     * Reads item names for indices 0 to 9 from configuration and stops at the first empty one;
     * each key follows its index. Example: names at 0 and 1 with an empty name at 2 give keys
     * check_driver_status_item_0 and check_driver_status_item_1. With no names, a single network
     * item keyed _0 is used, so the list is never empty, which buildErrorResult and the adapter
     * rely on.
     */
    private StateDetectResult buildPendingResult() {
        StateDetectResult result = new StateDetectResult();
        StateDetectResult.ResultData data = new StateDetectResult.ResultData();
        for (int index = 0; index < 10; index++) {
            String name = ConfigFacade.getInstance().getCheckDriverStatusItem(index);
            if (!StringUtils.isEmpty(name)) {
                StateDetectResult.CheckItem item = new StateDetectResult.CheckItem();
                item.mName = name;
                item.mKey = "check_driver_status_item_" + index;
                data.mSubItems.add(item);
            } else {
                break;
            }
        }
        if (data.mSubItems.size() == 0) {
            StateDetectResult.CheckItem item = new StateDetectResult.CheckItem();
            item.mName = AppContext.getApplication().getString(R.string.state_detect_network);
            item.mKey = "check_driver_status_item_0";
            data.mSubItems.add(item);
        }
        result.mData = data;
        return result;
    }

    /**
     * Starts from a fresh template, so it shares no lists with pendingResult. It marks the overall
     * status and the first item as failed (1) with the default summary and network detail.
     */
    private StateDetectResult buildErrorResult() {
        StateDetectResult result = buildPendingResult();
        result.mData.mStatus = 1;
        result.mData.mSummary = AppContext.getApplication().getString(R.string.state_detect_default_error_summary);
        result.mData.mSubItems.get(0).mStatus = 1;
        StateDetectResult.DetailItem detailItem = new StateDetectResult.DetailItem();
        detailItem.mContent = AppContext.getApplication().getString(R.string.state_detect_default_network_content);
        result.mData.mSubItems.get(0).mDetails.add(detailItem);
        return result;
    }

    /**
     * Copies the server's status and summary onto a fresh template and substitutes a default
     * summary, chosen by status, when the summary is empty. Each template item takes status and
     * details from the server item with the same key. Template items with no match keep status -1,
     * and server items with unknown keys are dropped. The details list is assigned by reference.
     */
    final StateDetectResult mergeResult(StateDetectResult result) {
        if (result != null && result.mData != null) {
            StateDetectResult formatedResult = buildPendingResult();
            formatedResult.mData.mStatus = result.mData.mStatus;
            formatedResult.mData.mSummary = result.mData.mSummary;
            if (StringUtils.isEmpty(formatedResult.mData.mSummary)) {
                if (formatedResult.mData.mStatus == 0) {
                    formatedResult.mData.mSummary = AppContext.getApplication().getString(R.string.state_detect_default_normal_summary);
                } else {
                    formatedResult.mData.mSummary = AppContext.getApplication().getString(R.string.state_detect_default_error_summary);
                }
            }
            if (result.mData.mSubItems != null && result.mData.mSubItems.size() > 0) {
                for (StateDetectResult.CheckItem item : formatedResult.mData.mSubItems) {
                    String key = item.mKey;
                    if (StringUtils.isEmpty(key)) {
                        continue;
                    }
                    for (StateDetectResult.CheckItem checkItem : result.mData.mSubItems) {
                        if (key.equals(checkItem.mKey)) {
                            item.mStatus = checkItem.mStatus;
                            item.mDetails = checkItem.mDetails;
                            break;
                        }
                    }
                }
            } else {
                //后台没有返回列表，采用默认值
                if (formatedResult.mData.mStatus == 0) {
                    formatedResult.mData.mSubItems.get(0).mStatus = 0;
                } else {
                    // An overall failure marks the first item failed and adds the default network
                    // detail, as buildErrorResult does.
                    formatedResult.mData.mSubItems.get(0).mStatus = 1;
                    StateDetectResult.DetailItem detailItem = new StateDetectResult.DetailItem();
                    detailItem.mContent = AppContext.getApplication().getString(R.string.state_detect_default_network_content);
                    formatedResult.mData.mSubItems.get(0).mDetails.add(detailItem);
                }
            }
            return formatedResult;
        } else {
            // A null response, or one without data, yields the full error result.
            return buildErrorResult();
        }

    }

    public static synchronized DetectStateManager getInstance() {
        if (null == instance) {
            instance = new DetectStateManager();
        }
        return instance;
    }

    public void startDetect() {
        // Removing the previous run's timeout first keeps it from firing during this run;
        // removeCallbacks does nothing when no timeout is pending.
        cancelTimeout();
        new DriverStatusApi().fetchDriverStatus(new DriverStatusCallback(this));
        scheduleTimeout();
        sendBeginBroadcast();
    }

    public StateDetectResult getEmptyResult() {
        return emptyResult;
    }

    public StateDetectResult getPendingResult() {
        return pendingResult;
    }

    public StateDetectResult getErrorResult() {
        return errorResult;
    }

    private void scheduleTimeout() {
        timedOut = false;
        mainHandler.postDelayed(timeoutTask, TIMEOUT_MS);
    }

    final void cancelTimeout() {
        mainHandler.removeCallbacks(timeoutTask);
    }

    private void sendBeginBroadcast() {
        LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(new Intent(ACTION_BEGIN));
    }

    final void sendTimeoutBroadcast() {
        LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(new Intent(ACTION_TIMEOUT));
    }

    final void sendResultBroadcast() {
        LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(new Intent(ACTION_RESULT));
    }
}
