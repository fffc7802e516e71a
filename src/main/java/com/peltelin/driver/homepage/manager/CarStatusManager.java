/*
 * Tracks whether the driver is online and drives the requests that change it. startOnline checks
 * location permission and traffic availability, then sends status 1 through
 * SetOnlineStatusCallback; changeOnlineState sends status 0 through ToggleOnlineCallback;
 * fetchOnlineStatus reads the server state through GetOnlineStatusCallback. Each result updates
 * the shared online flag, wake lock and location collector, then reaches registered listeners as
 * booleans via CarStatusListenerAdapter. Rejected requests may carry intercept data, which
 * DefaultInterceptHandler turns into a dialog, intercept page, web page, face check or toast.
 */
package com.peltelin.driver.homepage.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.FaceVerifyConfig;
import com.didi.sdk.business.api.FaceVerifyService;
import com.didi.sdk.business.api.OrderServiceApi;
import com.didi.sdk.business.api.ToastManager;
import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.R;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.util.ControlPanelUtils;
import com.peltelin.driver.homepage.request.OnlineStatusApi;
import com.peltelin.driver.homepage.request.SetOnlineStatusApi;
import com.peltelin.driver.homepage.model.NGetOnlineStatus;
import com.peltelin.driver.homepage.model.NSetOnlineStatusResponse;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;
import com.peltelin.driver.sdk.app.InterceptPageProxy;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.LoadingManager;
import com.peltelin.driver.sdk.util.OrderPollingHelper;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.util.AppUtils;
import com.peltelin.driver.util.LocationPermissionChecker;
import com.peltelin.driver.util.ToastUtils;

public class CarStatusManager {

    /**
     * Local broadcast actions sent by broadcastOnlineStatus after a status fetch;
     * LocalBroadcastManager keeps them inside this process.
     */
    public static final String ACTION_CAR_STATUS_ONLINE = "action_car_status_online";
    public static final String ACTION_CAR_STATUS_OFFLINE = "action_car_status_offline";

    /**
     * Intercept type 0 means the rejected response carries nothing to show, so the caller falls
     * back to its own message.
     */
    private static final int NO_FLAG = 0;
    private static final int FLAG_SET = 1;

    /**
     * Auto-dismiss limit passed to LoadingManager for both loading dialogs, so the dialog closes
     * even if no callback arrives.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Single shared instance, created at class load; getInstance returns this same object.
     */
    public static final CarStatusManager INSTANCE = new CarStatusManager();

    /**
     * Wrapped listeners keyed by the hashCode of the object given to addListener; two listeners
     * with equal hash codes share one slot, so the later one replaces the earlier.
     */
    private final SparseArray<CarStatusListenerAdapter> listeners = new SparseArray<>(10);
    private boolean online = false;
    private boolean listenMode = false;
    /**
     * SET_ONLINE after a successful status-1 request, GET_ONLINE after broadcastOnlineStatus;
     * tells callers whether the last known state was set or read.
     */
    private StartOffWay startOffWay = StartOffWay.SET_ONLINE;
    /**
     * Package-private so SetOnlineStatusCallback can clear it on failure; startOnline sets it just
     * before the request goes out.
     */
    boolean startingOnline;
    /**
     * True from changeOnlineState sending its request until ToggleOnlineCallback hears back on
     * either path.
     */
    private boolean endingOffline;

    /**
     * Inner-class instance, so it can call this manager's notify methods when dispatching an
     * intercept.
     */
    final InterceptHandler interceptHandler = new DefaultInterceptHandler();

    protected CarStatusManager() {
    }

    public static CarStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Result handling, including a forced offline request when the server asks for one, lives in
     * GetOnlineStatusCallback.
     */
    public void fetchOnlineStatus() {
        new OnlineStatusApi().fetchOnlineStatus(new GetOnlineStatusCallback(this));
    }

    /**
     * Going online disables the keyguard on screen off and acquires wake lock id 4; going offline
     * releases that same id before the flag is stored.
     */
    public void setOnline(boolean isOnline) {
        if (isOnline) {
            OrderPollingHelper.getInstance().disableKeyguardWhenScreenOff();
            OrderPollingHelper.getInstance().acquireWakeLock(4);
        } else {
            OrderPollingHelper.getInstance().releaseWakeLock(4);
        }
        online = isOnline;
    }

    /**
     * True while the car serves an order (one is running in the order flow).
     */
    public boolean isInService() {
        return OrderCache.getInstance().getCurrentOrder() != null;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Plain listeners are wrapped so the notify loops can pass raw responses; an adapter passed in
     * is stored as-is under its own hash code.
     */
    public void addListener(StatusListener listener) {
        if (listener != null) {
            int hash = listener.hashCode();
            if (listener instanceof CarStatusListenerAdapter) {
                listeners.append(hash, (CarStatusListenerAdapter) listener);
            } else {
                listeners.append(hash, new CarStatusListenerAdapter(listener));
            }
        }
    }

    /**
     * Works for wrapped listeners because they were stored under the original listener's hash, not
     * the wrapper's.
     */
    public void removeListener(StatusListener listener) {
        if (listener != null) {
            int hash = listener.hashCode();
            listeners.remove(hash);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Walks from the last index down; each adapter turns the response into onOnlineStateChanged,
     * true only for a non-null response with errno 0, so passing null reports false.
     */
    void notifyListeners(BaseNetResponse response) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            CarStatusListenerAdapter listener = listeners.valueAt(i);
            if (listener != null) {
                listener.onOnlineResponse(response);
            }
        }
    }

    /**
     * Same walk as notifyListeners but ends in onListenModeChanged; used by the offline request
     * paths and by intercepts raised on them.
     */
    private void notifySetOnlineResult(NSetOnlineStatusResponse response) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            CarStatusListenerAdapter listener = listeners.valueAt(i);
            if (listener != null) {
                listener.onListenResponse(response);
            }
        }
    }

    final void reportCollectState(boolean isUpload) {
        int status = isUpload ? CollectLocationInfoManager.STATUS_ONLINE : CollectLocationInfoManager.STATUS_OFFLINE;
        CollectLocationInfoManager.getInstance().onStatusChanged(status);
    }

    /**
     * statusResponse must be non-null because its data field is read; GetOnlineStatusCallback
     * calls this only after checking it. Marks the state as read, not set, before broadcasting.
     */
    void broadcastOnlineStatus(boolean isOnline, NGetOnlineStatus statusResponse) {
        setStartOffWay(StartOffWay.GET_ONLINE);
        Intent intent = new Intent(isOnline ? ACTION_CAR_STATUS_ONLINE : ACTION_CAR_STATUS_OFFLINE);
        if (statusResponse.data != null) {
            intent.putExtra("intent_params_is_record_permission", statusResponse.data.isRecordPermission);
        }
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check only null and
     * finishing.
     */
    private static boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Lets other callers run the same intercept handling the request callbacks use; true means the
     * intercept was shown or handled.
     */
    public boolean handleSetOnlineIntercept(boolean isGoingOnline, NSetOnlineStatusResponse response) {
        return interceptHandler.handleIntercept(isGoingOnline, response);
    }

    public void startOnline() {
        // Each early exit reports null to listeners, so they see onOnlineStateChanged(false) and
        // no request is sent.
        if (!LocationPermissionChecker.checkLocationPermissions()) {
            notifyListeners(null);
            return;
        }

        // When traffic service is unavailable the driver sees its tip while availability is
        // requested, and the online request is skipped.
        if (!TrafficServiceProvider.getInstance().isAvailable()) {
            notifyListeners(null);
            ToastManager.getInstance().showToast(TrafficServiceProvider.getInstance().getUnavailableTip());
            TrafficServiceProvider.getInstance().requestAvailability();
            return;
        }

        ControlPanelUtils.addWindowFlags();
        AppUtils.setKeepAlive(AppContext.getApplication(), true);
        // Set before the request; SetOnlineStatusCallback.onFailure clears it.
        startingOnline = true;
        showLoading();
        CollectLocationInfoManager.getInstance().notifyUpload();
        // Status 1 asks the server to go online; SetOnlineStatusCallback applies the outcome and
        // hides the loading dialog.
        new SetOnlineStatusApi().setOnlineStatus(1, new SetOnlineStatusCallback(this));
    }

    /**
     * Shows on the current activity with a DEFAULT_TIMEOUT auto-dismiss; hideLoading in the
     * callbacks closes it earlier.
     */
    private void showLoading() {
        LoadingManager.getInstance().showDialogAutoDismiss(BaseRawActivity.getCurrentActivity(), false,
                0, true, DEFAULT_TIMEOUT);
    }

    final void hideLoading() {
        LoadingManager.getInstance().dismissDialog();
    }

    public boolean isStartingOnline() {
        return startingOnline;
    }

    public boolean isEndingOffline() {
        return endingOffline;
    }

    /**
     * Passing true still sends the status-0 request; true only makes a successful reply play the
     * driver_sdk_stop_order prompt, and no callback is given the result.
     */
    public void goOnline() {
        changeOnlineState(true, null);
    }

    // Sends the offline request (status 0); the flag only decides whether a spoken notice follows success
    public void changeOnlineState(boolean toOnline, ResultCallback resultCallback) {
        // Without a token nothing is sent and resultCallback is never called, so callers waiting
        // on it get no answer.
        if (StringUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            return;
        }
        endingOffline = true;
        LoadingManager.getInstance().showDialogAutoDismiss(BaseRawActivity.getCurrentActivity(), false,
                0, true, DEFAULT_TIMEOUT);
        new SetOnlineStatusApi().setOnlineStatus(0, new ToggleOnlineCallback(toOnline, resultCallback));
    }

    public void setListenMode(boolean isListenMode) {
        AppLogger.getInstance().info("set dGetListenMode " + isListenMode);
        listenMode = isListenMode;
    }

    public boolean isListenMode() {
        return listenMode;
    }

    public StartOffWay getStartOffWay() {
        return startOffWay;
    }

    public boolean isSetOnlineWay() {
        return getStartOffWay() == StartOffWay.SET_ONLINE;
    }

    public void setStartOffWay(StartOffWay startOffWay) {
        this.startOffWay = startOffWay;
    }

    public enum StartOffWay {
        SET_ONLINE,
        GET_ONLINE
    }

    /**
     * Listeners receive booleans, not raw responses, because addListener wraps each one in
     * CarStatusListenerAdapter.
     */
    public interface StatusListener {

        void onOnlineStateChanged(boolean isOnline);

        void onListenModeChanged(boolean isListenMode);
    }

    /**
     * Told true only when the offline request returns errno 0, false on error or network failure;
     * not called for a null successful response.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * Handles the reply to the status-0 request; goingOnline only chooses whether a successful
     * reply plays the spoken prompt.
     */
    private class ToggleOnlineCallback implements NetCallback<NSetOnlineStatusResponse> {
        private boolean goingOnline;
        private ResultCallback resultCallback;

        ToggleOnlineCallback(boolean toOnline, ResultCallback callback) {
            goingOnline = toOnline;
            resultCallback = callback;
        }

        @Override
        public void onSuccess(String requestId, NSetOnlineStatusResponse response) {
            // Loading and endingOffline are cleared first, so even a null response leaves no
            // pending state; that null case returns without calling resultCallback.
            hideLoading();
            endingOffline = false;
            if (response == null) {
                return;
            }

            if (response.errno == 0) {
                applySetOnlineSuccess(response, goingOnline);
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
            } else {
                // Intercept runs with isGoingOnline false, so its listeners hear
                // onListenModeChanged; the plain errmsg toast shows only when nothing was
                // intercepted.
                if (!interceptHandler.handleIntercept(false, response)) {
                    ToastUtils.showToast(response.errmsg);
                }
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }
        }

        @Override
        public void onFailure(String requestId, BaseNetResponse response) {
            hideLoading();
            endingOffline = false;
            // Passing null makes each adapter report onListenModeChanged(false).
            notifySetOnlineResult(null);
            if (response != null) {
                ToastUtils.showInfoToast(response.errmsg);
                AppLogger.getInstance().info("endOff | errno |" + response.errno + "| errMsg: " + response.errmsg);
            }
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        }

        /**
         * Releases the wake lock and marks the collector offline before listeners hear of it;
         * because errno is 0 here, each adapter reports onListenModeChanged(true).
         */
        private void applySetOnlineSuccess(NSetOnlineStatusResponse response, boolean isOnline) {
            setOnline(false);
            CollectLocationInfoManager.getInstance().onStatusChanged(CollectLocationInfoManager.STATUS_OFFLINE);
            notifySetOnlineResult(response);
            if (isOnline) {
                TtsPlayer.getInstance().play(StringUtils.getString(DriverApplication.getInstance(), R.string.driver_sdk_stop_order), 0);
            }
            AppLogger.getInstance().info("endOff | success");
        }
    }

    /**
     * Returns true only when something was shown or handled for the server's intercept type, so
     * callers toast errmsg otherwise.
     */
    class DefaultInterceptHandler extends InterceptHandler {

        private DefaultInterceptHandler() {
            super();
        }

        @Override
        boolean handleIntercept(boolean isGoingOnline, NSetOnlineStatusResponse response) {
            if (response == null || response.interceptData == null || response.interceptData.type == NO_FLAG) {
                return false;
            }

            boolean handled = processIntercept(response);
            // Only a handled intercept informs OrderServiceApi and the listeners; unhandled ones
            // leave both to the caller.
            if (handled) {
                OrderServiceApi.getInstance().onIntercepted();
                dispatchInterceptResult(response, isGoingOnline);
            }
            return handled;
        }

        /**
         * Going online reports through onOnlineStateChanged, going offline through
         * onListenModeChanged; both get false unless the intercepted response has errno 0.
         */
        private void dispatchInterceptResult(NSetOnlineStatusResponse response, boolean isGoingOnline) {
            if (isGoingOnline) {
                notifyListeners(response);
            } else {
                notifySetOnlineResult(response);
            }
            AppLogger.getInstance().info((isGoingOnline ? "startOff" : "endOff") + " | errno |" + response.errno + "| errMsg: " + response.errmsg);
        }

        /**
         * Starts the chain with no intercept callback, so dialog listeners built from it skip
         * their callback step.
         */
        private boolean processIntercept(NSetOnlineStatusResponse response) {
            int errno = response.errno;
            return processInterceptWithCallback(response, null);
        }

        private boolean processInterceptWithCallback(NSetOnlineStatusResponse response, InterceptPageNavigator.InterceptCallback callback) {
            return processInterceptType(response, callback, false);
        }

        /**
         * Type 1 shows a dialog, 2 and 3 an intercept page with windowSize 1 or 2, 4 opens
         * interruptUrl, 5 starts face verification with faceSession; each returns false when its
         * data is missing, and types 1 to 4 also need a usable top activity. Any other type toasts
         * errmsg over up to three lines and counts as handled. Example: type 3 with hookInfo set
         * and a live activity sets windowSize to 2 and returns true.
         */
        private boolean processInterceptType(NSetOnlineStatusResponse response, InterceptPageNavigator.InterceptCallback callback, boolean isReEntry) {
            BaseRawActivity activity = BaseRawActivity.getTopActivity();
            int interceptType = response.interceptData.type;

            switch (interceptType) {
                case 1:
                    return showInterceptDialog(activity, response, callback);
                case 2:
                    if (response.interceptData.hookInfo != null && !isActivityUnusable(activity)) {
                        // windowSize is written onto the response's own hookInfo before it is
                        // handed to the page proxy.
                        response.interceptData.hookInfo.windowSize = 1;
                        InterceptPageProxy.getInstance().showInterceptPage(activity, null, response.interceptData.hookInfo, null, callback);
                    } else {
                        return false;
                    }
                    return true;
                case 3:
                    if (response.interceptData.hookInfo != null && !isActivityUnusable(activity)) {
                        response.interceptData.hookInfo.windowSize = 2;
                        InterceptPageProxy.getInstance().showInterceptPage(activity, null, response.interceptData.hookInfo, null, callback);
                    } else {
                        return false;
                    }
                    return true;
                case 4:
                    NSetOnlineStatusResponse.InterceptOtherData otherData = response.interceptData.otherData;
                    if (otherData != null && !StringUtils.isEmpty(otherData.interruptUrl) && !isActivityUnusable(activity)) {
                        CancelOrderApi.getInstance().openUrl((Context) activity, otherData.interruptUrl);
                    } else {
                        return false;
                    }
                    return true;
                case 5:
                    NSetOnlineStatusResponse.InterceptOtherData faceOtherData = response.interceptData.otherData;
                    // Unlike the other types, no activity check is made; only the session data is
                    // required.
                    if (faceOtherData != null) {
                        FaceVerifyService.getInstance().verify(new FaceVerifyConfig.Request.Builder()
                                .setBizCode(80000)
                                .setSessionId(faceOtherData.faceSession)
                                .build(), null);
                    } else {
                        return false;
                    }
                    return true;
                default:
                    ToastUtils.showInfoToastLines(response.errmsg, 3);
                    return true;
            }
        }

        /**
         * Returns true only when the dialog's show call returns a non-null result.
         */
        private boolean showInterceptDialog(BaseRawActivity activity, NSetOnlineStatusResponse response, InterceptPageNavigator.InterceptCallback callback) {
            NInterceptPageInfo pageInfo = response.interceptData.hookInfo;
            if (pageInfo == null || isActivityUnusable(activity)) {
                return false;
            }

            String title = pageInfo.title;
            String message;
            // With no title, content becomes the title and there is no body; for example title
            // empty and content "Notice" gives title "Notice" and message null.
            if (StringUtils.isEmpty(title)) {
                title = pageInfo.content;
                message = null;
            } else {
                message = pageInfo.content;
            }

            // Both title and content empty means nothing to show, so the intercept stays
            // unhandled.
            if (StringUtils.isEmpty(title)) {
                return false;
            }

            NInterceptPageInfo.InterceptPageButton primaryButton = null;
            NInterceptPageInfo.InterceptPageButton secondaryButton = null;

            // Later buttons overwrite earlier ones: for [A highlighted, B, C highlighted], primary
            // is C and secondary is B.
            if (pageInfo.button != null) {
                for (NInterceptPageInfo.InterceptPageButton btn : pageInfo.button) {
                    if (btn != null) {
                        if (btn.is_highlight) {
                            primaryButton = btn;
                        } else {
                            secondaryButton = btn;
                        }
                    }
                }
            }

            ConfirmDialog dialog = new ConfirmDialog(activity);
            InterceptDialogListener listener = new InterceptDialogListener(this, primaryButton, callback, activity, dialog, secondaryButton);

            boolean hasPrimary = primaryButton != null && !StringUtils.isEmpty(primaryButton.text);
            boolean hasSecondary = secondaryButton != null && !StringUtils.isEmpty(secondaryButton.text);

            Object result;
            // Both texts give a two-button dialog; primary only gives one button whose confirm
            // acts on the primary; otherwise one button labelled with the secondary text or
            // driver_sdk_i_know acts on the secondary button, or only dismisses when that is null.
            if (hasPrimary && hasSecondary) {
                result = dialog.showWithAllTexts(title, message, primaryButton.text, secondaryButton.text, false, listener);
            } else if (hasPrimary) {
                result = dialog.showWithConfirm(title, message, primaryButton.text, null, listener);
            } else {
                String btnText = hasSecondary ? secondaryButton.text : activity.getString(R.string.driver_sdk_i_know);
                result = dialog.showWithConfirm(title, message, btnText, null, new InterceptSingleButtonListener(this, secondaryButton, callback, activity, dialog));
            }

            return result != null;
        }
    }

    /**
     * The private constructor means only classes nested in CarStatusManager can extend it.
     */
    abstract static class InterceptHandler {

        private InterceptHandler() {
        }

        abstract boolean handleIntercept(boolean isGoingOnline, NSetOnlineStatusResponse response);
    }
}
