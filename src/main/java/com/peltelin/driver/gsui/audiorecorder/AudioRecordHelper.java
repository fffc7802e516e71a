package com.peltelin.driver.gsui.audiorecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.audiorecorder.intercept.InterceptDialogHelper;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.model.RecordControlFlags;
import com.peltelin.driver.gsui.audiorecorder.module.ConfigModule;
import com.peltelin.driver.gsui.audiorecorder.module.PermissionCheckModule;
import com.peltelin.driver.gsui.audiorecorder.module.RecordModule;
import com.peltelin.driver.gsui.audiorecorder.recorder.AudioRecordContextImpl;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.preference.ChargingPreferences;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.ToastUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 录音模块帮助类
 */
public final class AudioRecordHelper {

    private static final String logTag = "AudioRecordHelper -> ";
    /**
     * Created eagerly when the class loads, so every caller shares one helper and one set of
     * modules.
     */
    private static final AudioRecordHelper INSTANCE = new AudioRecordHelper();

    final RecordControlFlags recordState = new RecordControlFlags();
    private final ConfigModule configModule = new ConfigModule();
    /**
     * A copy-on-write set, so listeners can be added while notifyInitListeners walks the set.
     * Adding the same listener again is ignored.
     */
    final Set<InitListener> initListeners = new CopyOnWriteArraySet<>();

    private final PermissionCheckModule activityTracker = new PermissionCheckModule();
    final RecordModule recordingModule = new RecordModule(new ActivityCallbacks(this));

    final InterceptDialogHelper stateCache = new InterceptDialogHelper();
    /**
     * Built after recordingModule, because the controller registers itself as a state and error
     * listener on that module.
     */
    final RecordController recordController = new RecordController(recordingModule);

    private AudioRecordHelper() {
        LogUtil.init(DriverApplication.getInstance(),
                DriverApplication.getInstance().isDebug());
        AppHelper.logInfo(AudioRecordContextImpl.class.getName());
    }

    public static AudioRecordHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Called once the config has loaded, or straight away if loading has already finished.
     */
    public interface InitListener {
        /**
         * 初始化完成后回调
         */
        void onInitialized(AudioRecordHelper audioRecordHelper);
    }

    /**
     * 监听初始化并在完成后回调
     */
    public void whenInitialized(InitListener listener) {
        // Once recording is allowed, the listener runs at once and is never stored. A null
        // listener is accepted.
        if (recordState.isRecordAllowed()) {
            if (listener != null) {
                listener.onInitialized(this);
            }
            return;
        }

        initListeners.add(listener);
        // Flag8 marks a load already in progress. Later callers only queue their listener, so the
        // config is loaded once.
        if (recordState.isFlag8Set()) {
            return;
        }

        recordState.setFlag8();

        AppHelper.logMessage(logTag, "start init");
        configModule.loadConfig(new RecordInitCallback(this));
    }

    @NonNull
    public RecordControlFlags getRecordState() {
        return recordState;
    }

    @Nullable
    public AudioRecordConfig getConfig() {
        return configModule.getConfig();
    }

    @NonNull
    public InterceptDialogHelper getStateCache()
    {
        return stateCache;
    }

    @NonNull
    public PermissionCheckModule getActivityTracker() {
        return activityTracker;
    }

    @NonNull
    public RecordModule getRecordingModule() {
        return recordingModule;
    }

    /**
     * Needs the protocol to be confirmed and a current order to exist. Off the serving page, the
     * driver must also be online.
     */
    public boolean isOrderRecording() {
        NOrderInfo currentOrder = getCurrentOrder();

        boolean hasActiveOrderOrPage = AppHelper.hasActiveOrderOrPage();
        if (hasActiveOrderOrPage) {
            if (isRecordActive()) {
                return currentOrder != null;
            }
        } else {
            if (CarStatusManager.getInstance().isOnline() && isRecordActive()) {
                return currentOrder != null;
            }
        }

        return false;
    }

    /**
     * 录音功能是否激活
     * 依据为录音授权确认
     */
    public boolean isRecordActive() {
        return recordState.isProtocolConfirmed();
    }

    /**
     * Prefers the app's current order. It falls back to the order the controller saved from the
     * last status broadcast.
     */
    public NOrderInfo getCurrentOrder() {
        NOrderInfo info = AppHelper.getCurrentOrder();
        if (info == null) {
            return recordController.currentOrder;
        }
        return info;
    }

    public String getCurrentOrderId() {
        NOrderInfo info = getCurrentOrder();
        return info != null ? info.mOrderId : null;
    }

    /**
     * Tries the app details page first, then the general settings page. If both fail, it shows a
     * toast asking the user to open settings by hand.
     */
    public void openAppSettings(Context context) {

        Intent intent = new Intent();
        try {
            //Open the specific App Info page:
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {

            AppHelper.logError("Failed to gotoAppSettingPage 1:  ", e);
            //Open the generic Apps page:
            intent = new Intent(Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception e1) {

                AppHelper.logError("Failed to gotoAppSettingPage 2:  ", e1);
                ToastUtils.showLongToastRes(R.string.pls_go_settings_by_yourself);
            }

        }
    }

    /**
     * Marks the protocol as confirmed here, then sends a local request to start the car.
     */
    public void requestStartCar(Context context) {


        // 确认 司乘服务网约车服务协议 关闭auto state
        AppLogger.getInstance().logInfo("confirm northwind protocol, auto start off.");
        ChargingPreferences.getInstance().clearConfirmProtocolFlag();
        AudioRecordHelper.getInstance().getRecordState().confirmProtocol();
        Intent startCarIntent = new Intent("ACTION_START_CAR_REQUEST");
        LocalBroadcastManager.getInstance(context).sendBroadcast(startCarIntent);
    }
    public boolean isMicrophoneBlocked() {


        final AudioRecordConfig config = configModule.getConfig();
        if (config != null) {
            final AudioRecordConfig.MicrophoneBlock microphoneBlock = config.getMicrophoneBlock();
            if (microphoneBlock != null && microphoneBlock.getFlag() == 1) {
                // This applies only when the mic-block config status is 1. The mic counts as
                // blocked unless the mic-control state is active or record permission is held.
                return !(stateCache.isMicControlActive() || activityTracker.hasRecordPermission());
            }
        }

        return false;
    }

    public boolean isRecordingNow() {

        return recordState.isRecordAllowed() && recordingModule.isRecording();
    }

    /**
     * 准备好了之后，开始录音
     * 开始前会校验登录状态、订单状态等
     */
    public void startRecordingWhenReady() {
        // The result is ignored. The call only logs the current call state.
        CallStateReceiver.isCalling();

        if (recordState.isRecordAllowed()) {
            recordController.startRecordTask();
        } else {
            // Before the first load finishes, this queues a start that runs once the config is
            // ready, and starts that load if needed.
            getInstance().whenInitialized(new HelperReadyCallback(this));
        }
    }

    public void pauseRecording() {
        if(recordState.isRecordAllowed())
        {
            recordController.pauseRecord();
        }
    }

    public void stopRecording() {
        if(recordState.isRecordAllowed())
        {
            recordController.stopRecord();
        }

    }

    /**
     * 退出服务页时停止当前录音并开始延长录音
     */
    public void onExitServingPage() {
       AppHelper.logMessage(logTag, "performOnExitServingPage");
        // 退出服务页时 关闭 录音权限不足/sd卡空间不足 的弹窗
        stateCache.dismissFullRecordDlg();
        stateCache.dismissWriteSdCardDlg();

        // 录音功能 激活状态
        if (recordState.isRecordAllowed()) {
            recordController.stopRecord();
            recordController.startProlongedTask();
        }

    }



}
