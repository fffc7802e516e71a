/*
 * Singleton front end through which the host app starts update checks, sets configuration and
 * starts downloads directly. The check entry points (doCheck, both checkDelayed overloads,
 * checkNow) run initOnce and then hand work to request tasks or callbacks that receive this
 * manager; requestUpdate applies frequency control before sending the update request. The checking
 * flag is shared state: while it is true, new delayed or immediate checks return early, and it is
 * cleared on throttling, during an active download, and by release. The context kept from doCheck
 * is read by recordFirstStart, shouldShowDialog and checkGreyMode. Every configuration setter
 * writes a static field on UpgradeConfig.
 */
package com.didichuxing.upgrade.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didichuxing.download.core.FileProvider2;
import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.track.OmegaTracker;
import com.didichuxing.upgrade.common.CommonParams;
import com.didichuxing.upgrade.common.PreferenceHelper;
import com.didichuxing.upgrade.model.UpdateInfo;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.net.CheckRequest;
import com.didichuxing.upgrade.net.CubeRequest;
import com.didichuxing.upgrade.net.UpdateRequest;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.ToastHelper2;
import com.didichuxing.upgrade.dialog.DialogManager;
import com.didichuxing.upgrade.dialog.DefaultUpgradeDialog;
import com.didichuxing.upgrade.dialog.UpgradeDialogView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 负责直接面向主App的升级能力的外观类
public class UpdateManager {
    private static final String TAG = "UpgradeSDK";
    private static final long CHECK_INTERVAL_SECONDS = 3000L;

    /**
     * 30 * 1000 = 30000 ms, the wait used by the one-argument checkDelayed.
     */
    private static final long INIT_DELAY_MILLIS = 30 * 1000;

    private static final int MAX_SPACE_BYTES = 100 * 1024 * 1024;

    private static UpdateManager instance;

    /**
     * Replaced on every doCheck and set to null by release; checkGreyMode skips its stored-version
     * test while this is null.
     */
    Context context;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    String fileUrl;

    /**
     * Package-private, like the fields below it, so the callback classes in this package that
     * receive this manager can read and update them.
     */
    boolean dialogShowing = false;

    int taskId;
    int versionId;
    int updateType;
    long lastShowTime;
    Map<String, Object> eventParams = new HashMap<>();

    /**
     * Makes initOnce do its setup only once for the singleton's lifetime; release does not reset
     * it.
     */
    private boolean initialized = false;

    /**
     * A new executor is assigned on each checkUpdate(Context, Callback) call, replacing the
     * earlier reference; release stops whichever is current.
     */
    private ExecutorService executor;

    // 用户设置的监听器。表示用户想要处理控制下载和安装
    UpdateListener listener;
    /**
     * Fallback that setListener restores when given null.
     */
    private UpdateListener defaultListener = new UpgradeCallback(this);

    // 标识此时是否正在请求升级信息
    boolean checking = false;

    int retryCount = 0;

    UpdateInfo updateInfo;

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    private UpdateManager() {
        listener = defaultListener;
    }

    // 升级弹框的回调
    DefaultUpgradeDialog.Callback dialogCallback = new UpdateDialogCallback(this);

    /**
     * checking is set before the request so that checkDelayed and checkNow calls made while it is
     * in flight return early; the result reaches RequestCallback together with byUser.
     */
    public final void doCheck(Context context, boolean byUser) {
        this.context = context;
        initOnce(context);
        if (!byUser) {
            recordFirstStart();
        }

        checking = true;
        CubeRequest.request(context, new RequestCallback(this, context, byUser));
    }

    // 延迟访问版本端
    public void checkDelayed(Context context, long delayTime) {
        // Skips scheduling when a check is already running, so repeated calls don't stack delayed
        // tasks.
        if (checking) {
            LogUtils.d(TAG, "initializing --- ");
            return;
        }

        initOnce(context);
        // Unlike doCheck, this does not set checking itself, so two calls made before the task
        // runs both schedule one.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowRequestTask(this, context), delayTime);
    }

    // 延迟 30 秒访问版本端
    public void checkDelayed(Context context) {
        if (checking) {
            LogUtils.d(TAG, "initializing --- ");
            return;
        }

        initOnce(context);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRequestTask(this, context), INIT_DELAY_MILLIS);
    }

    public void checkNow(Context context, boolean showToastTips) {
        // The download test comes before the checking test, so an active download always shows the
        // toast and clears checking.
        if (UpdateDownloader.getInstance().isDownloading()) {
            ToastHelper2.getInstance().showShort(context, context.getString(R.string.downloading_tips));
            checking = false;
            return;
        }
        if (checking) {
            return;
        }
        // The loading dialog appears only for visible checks; release dismisses it.
        if (showToastTips) {
            DialogManager.getInstance().showLoadingDialog(context);
        }
        initOnce(context);
        new Handler(Looper.getMainLooper()).post(new ForcedRequestTask(this, context));
    }

    /**
     * initialized stays true here, so a later check skips AppInfo and FileProvider2 setup.
     */
    public void release() {
        context = null;
        checking = false;
        dialogShowing = false;
        DialogManager.getInstance().dismissLoadingDialog();
        DialogManager.getInstance().dismissDialog();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Uses the context just stored by doCheck. Example: saved task 5, version 7, app version 100,
     * current code 101: the event is sent, both ids are reset to 0 and 101 is stored.
     */
    private void recordFirstStart() {
        // 升级后的首次启动时上报统计事件,并清除记录的升级信息
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);

        int lastTaskId = prefs.getInt("key_task_id", 0);
        int lastVersionId = prefs.getInt("key_version_id", 0);
        int lastUpdateType = prefs.getInt("key_update_type", 0);
        int lastAppVersion = prefs.getInt("key_app_version", 0);
        int currentVersion = AppInfo.getVersionCode();

        if (lastTaskId != 0 && lastVersionId != 0
                && lastAppVersion < currentVersion) {
            Map<String, Object> params = new HashMap<>();
            params.put("version_id", lastVersionId);
            params.put("task_id", lastTaskId);
            params.put("update_type", lastUpdateType);
            OmegaTracker.getInstance().trackEventWithParams("appupdate_init_first_start", params);

            // Zeroing the ids makes the first condition fail on later launches, so the event is
            // sent once per upgrade.
            prefs.putInt("key_task_id", 0);
            prefs.putInt("key_version_id", 0);
            prefs.putInt("key_update_type", 0);
            prefs.putInt("key_app_version", currentVersion);
        }
    }

    public void setDebug(boolean tag) {
        LogUtils.setDebug(tag);
    }

    // 直接下载,不对升级信息做检查.
    public void startDownload(Context context, UpgradeInfo2 updateInfo, UpdateListener listener) {
        // Skips canShowDialog and frequency control; the listener passed here is used instead of
        // the manager's.
        UpdateInfo info = UpdateInfo.from(updateInfo);
        UpdateDownloader.getInstance().start(context, info, listener);
    }

    // 以下方法都是面向外部的配置接口
    public void setHostInfoProvider(UpgradeConfig.HostInfoProvider hostInfoProvider) {
        UpgradeConfig.hostInfoProvider = hostInfoProvider;
    }

    // The dialog and notification show the host's name and icon.
    public void setDialogConfig(UpgradeConfig.HostInfoProvider hostInfoProvider) {
        // Same effect as setHostInfoProvider.
        setHostInfoProvider(hostInfoProvider);
    }

    public void setAccessTokenProvider(UpgradeConfig.TokenProvider tokenProvider) {
        UpgradeConfig.tokenProvider = tokenProvider;
    }

    public void setRefreshTokenProvider(UpgradeConfig.TokenProvider tokenProvider) {
        UpgradeConfig.refreshTokenProvider = tokenProvider;
    }

    public void setPushTokenProvider(UpgradeConfig.TokenProvider tokenProvider) {
        UpgradeConfig.pushTokenProvider = tokenProvider;
    }

    public void setUserIdProvider(UpgradeConfig.PassengerUidProvider userIdProvider) {
        UpgradeConfig.passengerUidProvider = userIdProvider;
    }

    // Checks for an update after the delay, subject to the interval between two dialogs.
    public void checkUpdate(Context context, long delayMillis) {
        // The delay is in milliseconds; the interval test happens later in requestUpdate, not
        // here.
        checkDelayed(context, delayMillis);
    }

    public void setDownloadConfig(UpgradeDialogView downloadConfig) {
        UpgradeConfig.downloadConfig = downloadConfig;
    }



    public void setNameProvider(UpgradeConfig.NameProvider nameProvider) {
        UpgradeConfig.nameProvider = nameProvider;
    }

    public void setVersionProvider(UpgradeConfig.VersionProvider versionProvider) {
        UpgradeConfig.versionProvider = versionProvider;
    }


    public void setCityIdProvider(UpgradeConfig.CityIdProvider cityProvider) {
        UpgradeConfig.cityIdProvider = cityProvider;
    }

    public void setChannelProvider(UpgradeConfig.ChannelProvider channnelProvider) {
        UpgradeConfig.channelProvider = channnelProvider;
    }

    public void setPhoneProvider(UpgradeConfig.PhoneProvider phoneProvider) {
        UpgradeConfig.phoneProvider = phoneProvider;
    }

    public void setDidiTokenProvider(UpgradeConfig.DidiTokenProvider didiTokenProvider) {
        UpgradeConfig.didiTokenProvider = didiTokenProvider;
    }

    public void setPassengerUidProvider(UpgradeConfig.PassengerUidProvider passengerUidProvider) {
        UpgradeConfig.passengerUidProvider = passengerUidProvider;
    }

    public void setAppInfoProvider(UpgradeConfig.AppInfoProvider appInfoProvider) {
        UpgradeConfig.appInfoProvider = appInfoProvider;
    }

    public void setTokenProvider(UpgradeConfig.TokenProvider tokenProvider) {
        UpgradeConfig.tokenProvider = tokenProvider;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        UpgradeConfig.extraParams = extraParams;
    }

    public void setPrefix(String prefix) {
        UpgradeConfig.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        UpgradeConfig.suffix = suffix;
    }

    public void setListener(UpdateListener listener) {
        // Null restores the default listener, so this setter never leaves listener null.
        this.listener = listener == null ? defaultListener : listener;
    }

    public void setLogLevel(int logLevel) {
        // Accepts only 0 to 5 inclusive; other values are ignored and the previous level stays.
        if (logLevel < 0 || logLevel > 5) {
            return;
        }
        UpgradeConfig.logLevel = logLevel;
    }

    public void setScale(double scale) {
        UpgradeConfig.scale = scale;
    }

    public void setDebugMode(boolean debugMode) {
        UpgradeConfig.debugMode = debugMode;
    }

    private void initOnce(Context context) {
        if (initialized) {
            return;
        }

        initialized = true;
        // AppInfo gets the application context so it does not hold an activity.
        AppInfo.init(context.getApplicationContext());
        FileProvider2.getInstance().init(context);
    }

    // 请求升级信息
    void requestUpdate(Context context, int interval, final boolean byUser) {
        // 频率控制
        if (!byUser && !shouldShowDialog(interval)) {
            // Clearing checking lets the next check proceed; checks with byUser true never reach
            // this branch, since they bypass throttling.
            checking = false;
            return;
        }

        // init runs before getParams on every request so the parameters are rebuilt from current
        // state.
        CommonParams.getInstance().init(context);
        Map<String, String> params = CommonParams.getInstance().getParams();
        UpdateRequest.Callback request = new UpdateCheckCallback(this, context, byUser);
        // The response goes to UpdateCheckCallback, which receives this manager and the byUser
        // flag.
        new UpdateRequest(params, request).execute();

        // The start event is tracked right after the request is issued, whatever its outcome.
        OmegaTracker.getInstance().trackEvent("appupdate_request_start");
    }


    /**
     * A separate path: it neither reads nor sets checking, applies no frequency control and does
     * not run initOnce, so FileProvider2 is not initialized here.
     */
    public void checkUpdate(Context context, CheckRequest.Callback callback) {
        if (context == null) {
            LogUtils.e(TAG, "context can not be null, please init context ");
            return;
        }
        if (callback == null) {
            LogUtils.e(TAG, "callback can not be null, please init callback");
            return;
        }
        AppInfo.init(context.getApplicationContext());
        CommonParams.getInstance().init(context);
        Map<String, String> params = CommonParams.getInstance().getParams();

        CheckRequest request = new CheckRequest(params, callback);
        // shutdown right after submit lets the queued CheckTask finish but rejects further tasks,
        // so the worker thread ends once the check completes.
        executor = Executors.newSingleThreadExecutor();
        executor.submit(new CheckTask(this, request));
        executor.shutdown();

    }

    // 频率控制. 两次升级弹框之间的最小间隔
    private boolean shouldShowDialog(int intervalSeconds) {
        // A non-positive interval falls back to 21600 seconds (6 hours); multiplying by 1000L
        // keeps the product in long range. Example: 3600 gives 3,600,000 ms, so a dialog shown
        // 1,000,000 ms ago returns false.
        int seconds = intervalSeconds <= 0 ? 21600 : intervalSeconds;
        long interval = seconds * 1000L;
        // With no saved time the default 0 makes the elapsed value the current epoch time, which
        // exceeds any interval, so the first check passes.
        long lastShowTime = PreferenceHelper.getInstance(context).getLong("key_update_interval", 0L);
        LogUtils.d(TAG, "last show dialog time = " + lastShowTime);
        long currentInterval = System.currentTimeMillis() - lastShowTime;
        boolean isOk = currentInterval >= interval;
        if (!isOk) {
            LogUtils.d(TAG, "not enough interval time. local interval = " + currentInterval
                    + "  server interval = " + interval);
        }
        return isOk;
    }

    // 判断是否需要弹出升级
    boolean canShowDialog(UpgradeInfo2 updateInfo, boolean byUser) {
        // Needs hasUpdate, at least one of primaryUrl or patchUrl, and non-empty versionName,
        // title, content and buttonText, then the grey-mode test; any missing field suppresses the
        // dialog.
        if (updateInfo == null) {
            return false;
        }
        return updateInfo.hasUpdate
                && (!TextUtils.isEmpty(updateInfo.primaryUrl) || !TextUtils.isEmpty(updateInfo.patchUrl))
                && !TextUtils.isEmpty(updateInfo.versionName)
                && !TextUtils.isEmpty(updateInfo.title)
                && !TextUtils.isEmpty(updateInfo.content)
                && !TextUtils.isEmpty(updateInfo.buttonText)
                && checkGreyMode(updateInfo.updateType, byUser);
    }

    // 灰度更新时,同一版本已弹过框则不再弹框.
    private boolean checkGreyMode(int updateType, boolean byUser) {
        // User-started checks are never suppressed by grey mode.
        if (byUser) {
            return true;
        }

        // For updateType 2, a stored key_last_version equal to the current version name blocks the
        // dialog; other types, or a null context, pass.
        if (updateType == 2) {
            if (context != null) {
                String historyVersion = PreferenceHelper
                        .getInstance(context).getString("key_last_version", "");
                String curAppVersion = AppInfo.getVersionName(context);
                if (historyVersion.equals(curAppVersion)) {
                    LogUtils.d(TAG, "The current version has show upgrade dialog in grey-upgrade mode.");
                    return false;
                }
            }
        }
        return true;
    }
}
