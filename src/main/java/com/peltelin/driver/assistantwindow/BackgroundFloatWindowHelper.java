/*
 * Keeps one process-wide controller for the background float window. It reads a per-user on/off
 * switch from key-value storage, creates the view through FloatWindowAdapter and attaches a
 * FloatStateTracker that drives the view's state. Foreground changes, online-status callbacks and
 * running-order broadcasts feed into tryShowFloat or the foreground listener. Turning the switch
 * on or off also adds or removes that listener, and the switch is written back by a reused task
 * after a one-second delay.
 */
package com.peltelin.driver.assistantwindow;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.AppStateService;
import com.didi.sdk.business.api.AssistantWindowService;
import com.didi.sdk.business.api.ForegroundStateApi;
import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.tools.AppUtil;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.device.DeviceStateUtil;
import com.peltelin.driver.assistantwindow.adapter.FloatWindowAdapter;
import com.peltelin.driver.orderflow.common.util.RunningOrderUtil;

/**
 * 后台悬浮窗助手
 */
class BackgroundFloatWindowHelper extends OnlineStateServiceProvider.StatusListenerAdapter
    implements ForegroundStateApi.ForegroundStateListener {

    private static final String PREF_NAME = "bg_window_assistant";
    private static final String KEY_SWITCHER_STATE = "switcher_state";

    private static final boolean DEFAULT_SWITCHER_ON = true;

    private final Context context;
    /**
     * Shared with FloatWindowAdapter. The switch is stored under KEY_SWITCHER_STATE followed by
     * the user id, so each user keeps a separate setting.
     */
    private final StorageService.Store prefs;
    /**
     * 进程前后台监听
     */
    private ForegroundStateApi.ForegroundStateListener foregroundListener;

    /**
     * May be null when the adapter cannot create a view, so methods check hasFloatView before
     * touching it.
     */
    private final FloatWindowAdapter floatView;

    /**
     * 是否还可以自动展示一次悬浮窗
     */
    private boolean pendingAutoShow = true;

    /**
     * 开关默认开
     */
    private boolean switcherOn;
    /**
     * 延迟保存开关状态的任务
     */
    private Runnable saveStateTask;

    /**
     * Built during field initialisation, before the constructor body runs. It is registered for
     * the local running-order broadcast at the end of the constructor.
     */
    private final BroadcastReceiver runningOrderReceiver = new RunningOrderReceiver(this);

    private BackgroundFloatWindowHelper() {

        context = AppContext.getInstance().getContext();

        this.prefs = KVStorageService.getInstance().getStorage(PREF_NAME);

        // The switch is read once, for the uid that is current when the singleton is built.
        switcherOn = prefs.getBoolean(KEY_SWITCHER_STATE + UserInfoManager.getInstance().getUid(), DEFAULT_SWITCHER_ON);

        // 初始化悬浮窗
        floatView = FloatWindowAdapter.create(context, prefs);

        // The tracker is not kept in a field. With a non-null adapter it pushes the initial state
        // to the view and registers for online-status and activity lifecycle events; with a null
        // adapter it does nothing.
        new FloatStateTracker(floatView);

        // Foreground listening starts only if the stored switch is on.
        setForegroundListening(switcherOn);

        // Registers for the permission and recording changes handled by onPermissionChanged and
        // onRecordingChanged.
        OnlineStateDispatcher.getInstance().addListener(this);

        BroadcastUtil.registerLocal(this.runningOrderReceiver, "action_running_order_result");
    }

    public static BackgroundFloatWindowHelper getInstance() {
        // Holder-class idiom: the JVM initialises SingletonHolder, and so runs the constructor,
        // once, on the first call.
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onPermissionChanged(boolean isAuthority) {
        if (isAuthority) {
            ensureOverlayPermission();
        }
    }

    @Override
    public void onRecordingChanged(boolean isRecording) {
        if (isRecording) {
            ensureOverlayPermission();
        }
    }

    boolean hasFloatView() {
        return floatView != null;
    }

    public boolean isFloatShowing() {
        return hasFloatView() && floatView.isFloatViewShowing();
    }

    /**
     * 可以展示，开关开启和已经获得悬浮窗权限
     */
    public boolean shouldShowFloat() {
        // All three must hold, so a switch that is off blocks showing even when permission is
        // granted.
        return hasFloatView() && this.switcherOn && hasOverlayPermission();
    }

    /**
     * @return 是否已获得悬浮窗权限
     */
    public boolean hasOverlayPermission() {
        // Like the other accessors, this reports false when there is no float view.
        return hasFloatView() && this.floatView.canDrawOverlays(this.context);
    }

    public void addStateListener(AssistantWindowService.PermissionCallback listener) {
        if (this.hasFloatView()) {
            this.floatView.requestPermission(listener);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatView(AssistantWindowService.PermissionCallback listener) {
        if (this.hasFloatView()) {
            // Once the permission activity reports shown, the wrapper turns the switch on and
            // starts foreground listening, then forwards to the caller's listener.
            this.floatView.checkAndRequestPermission(true, new ForegroundCallbackWrapper(this, listener));
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void hideFloatView() {
        if (this.hasFloatView()) {
            // Turns the switch off, with the write made a second later, and stops foreground
            // listening, so later background transitions no longer show the window. The view
            // itself is not hidden here.
            scheduleSwitcherSave(false);
            setForegroundListening(false);
        }
    }

    public void ensureOverlayPermission() {
        // A locked screen suppresses bringing the activity forward.
        if (hasFloatView() && shouldShowFloat() && !DeviceStateUtil.isScreenLocked(this.context)) {
            AppUtil.bringActivityToFront(this.context);
        }
    }

    public void registerForegroundCallbacks() {
        // Registers the helper itself. Its onForegroundStateChanged treats state 1 as foreground
        // and any other value as background.
        AppStateService.getInstance().addForegroundStateChangeListener(this);
    }

    /**
     * 前后台切换
     *
     * @param isForeground 是否在前台
     */
    @Override
    public void onForegroundStateChanged(int state) {
        onAppForegroundChanged(state == 1);
    }

    public void onAppForegroundChanged(boolean isForeground) {
        // The listener is told only when the screen is unlocked, and gets 1 for foreground and 2
        // otherwise. tryShowFloat runs whether or not the screen is locked.
        if (this.foregroundListener != null && !DeviceStateUtil.isScreenLocked(this.context)) {
            this.foregroundListener.onForegroundStateChanged(isForeground ? 1 : 2);
        }
        // 尝试后台显示悬浮窗
        tryShowFloat();
    }

    /**
     * 没有进行中的订单时，尝试展示一次悬浮窗
     */
    public void tryShowFloat() {
        // Fires at most once per process, because pendingAutoShow is cleared before
        // checkPermission and nothing in this class sets it back. It also needs the app in the
        // background and RunningOrderUtil reporting no running order.
        if (hasFloatView() && AppStateService.getInstance().isInBackground() && this.pendingAutoShow
            && !RunningOrderUtil.isRunning()) {
            this.pendingAutoShow = false;
            this.floatView.checkPermission();
        }
    }

    final void scheduleSwitcherSave(boolean on) {
        // The field changes at once, so shouldShowFloat sees the new value immediately; only the
        // write is deferred.
        this.switcherOn = on;
        if (this.saveStateTask == null) {
            // One task is reused and reads switcherOn when it runs, so several calls within the
            // delay store the last value.
            this.saveStateTask = new SaveSwitcherTask();
        }
        Schedulers.executeOnDiskIODelay(this.saveStateTask, 1000L);
    }

    final void setForegroundListening(boolean on) {
        if (hasFloatView()) {
            if (on) {
                // Created once and reused, so a later removal finds the same instance.
                if (this.foregroundListener == null) {
                    this.foregroundListener = new ForegroundListener();
                }
                AppStateService.getInstance().addForegroundStateChangeListener(this.foregroundListener);
            } else if (this.foregroundListener != null) {
                AppStateService.getInstance().removeForegroundStateChangeListener(this.foregroundListener);
            }
        }
    }

    private class SaveSwitcherTask implements Runnable {
        private static final long SAVE_DELAY_MS = 1000L;

        @Override
        public void run() {
            // Uses the uid at write time, not at schedule time.
            BackgroundFloatWindowHelper.this.prefs.putBoolean(KEY_SWITCHER_STATE + UserInfoManager.getInstance().getUid(),
                BackgroundFloatWindowHelper.this.switcherOn);
        }
    }

    private class ForegroundListener implements ForegroundStateApi.ForegroundStateListener {

        @Override
        public void onForegroundStateChanged(int state) {
            // State 2 shows the window and state 1 hides it; other values are ignored.
            if (state == 2) {
                handleForeground();
            } else if (state == 1) {
                handleBackground();
            }
        }

        /**
         * 若开关打开，且已经获得权限，则展示后台悬浮窗
         */
        private void handleForeground() {
            UserInfoManager userInfo = UserInfoManager.getInstance();
            // Showing also needs the app in the background and a logged-in user. shouldShowFloat
            // covers the view, the switch and the permission.
            if (AppStateService.getInstance().isInBackground() && userInfo.isLoggedIn() && BackgroundFloatWindowHelper.this.shouldShowFloat()) {
                BackgroundFloatWindowHelper.this.floatView.postShowFloatView();
            }
        }

        /**
         * 隐藏浮窗
         */
        private void handleBackground() {
            if (BackgroundFloatWindowHelper.this.floatView != null) {
                BackgroundFloatWindowHelper.this.floatView.hideFloatView();
            }
        }
    }

    private static class SingletonHolder {
        private static final BackgroundFloatWindowHelper INSTANCE = new BackgroundFloatWindowHelper();
    }
}
