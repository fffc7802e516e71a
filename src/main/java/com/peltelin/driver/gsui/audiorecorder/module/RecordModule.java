package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.audiorecorder.AudioRecordManager;
import com.didi.sdk.audiorecorder.helper.RecordResultHelper;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.recorder.RecorderServiceImpl;
import com.peltelin.driver.gsui.audiorecorder.intercept.RecordServiceStarter;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 录音模块的管理类，接收外部的调用
 */
public class RecordModule implements RecordResultHelper.ResultListener, RecorderCallbacks.DataListener, RecorderCallbacks.ErrorListener,
        RecorderCallbacks.StateListener {

    /**
     * Required at construction; the permission callbacks call it on denial and on rationale
     * without a null check.
     */
    @NonNull
    PermissionCheckModule.ActivityPermissionListener permissionHandler;

    /**
     * 录音状态监听容器
     */
    private final Set<RecorderCallbacks.StateListener> stateListeners = new CopyOnWriteArraySet<>();

    /**
     * 录音异常监听容器
     */
    private final Set<RecorderCallbacks.ErrorListener>
            errorListeners = new CopyOnWriteArraySet<>();

    /**
     * 录音数据监听容器
     */
    private final Set<RecorderCallbacks.DataListener> dataListeners = new CopyOnWriteArraySet<>();

    /**
     * 录音结果监听容器
     */
    private final Set<RecordResultHelper.ResultListener> resultListeners = new CopyOnWriteArraySet<>();

    /**
     * 录音SDK核心管理类
     */
    private AudioRecordManager recordManager;

    /**
     * Created once and kept, so repeated setup calls register the same receiver object.
     */
    private BroadcastReceiver orderStatusReceiver;

    private BroadcastReceiver offlineReceiver;

    /**
     * 当前录音SDK的状态
     */
    private int recordState = 6;

    String sourceTag;

    private static final String LOG_PREFIX = "RecordModule -> ";

    private static final int ERROR_UNKNOWN = -1;

    private static CarStatusManager.StatusListener carStatusListener;

    /**
     * Order matters: the state handler and result listener are added here, before setup installs
     * this module on the SDK, so they already receive the first callbacks.
     */
    public RecordModule(@NonNull PermissionCheckModule.ActivityPermissionListener permissionCallback) {
        this.permissionHandler = permissionCallback;
        new RecordServiceStarter().startRecording();
        registerRecorderListeners();
        registerOrderServingReceiver();
        registerRecordListener();
    }

    /**
     * 初始化录音SDK
     */
    public void setup() {
        // Every public control method returns early while this is null, so nothing reaches the SDK
        // before setup runs.
        recordManager = AudioRecordManager.getInstance();
        recordManager.setBusinessId("YOUR_BUSINESS_ID");
        recordManager.setStateListener(this);
        recordManager.setResultListener(this);
        recordManager.setErrorListener(this);
        // The data callback is installed only when a data listener already exists; otherwise
        // addDataListener installs it later.
        if (0 < dataListeners.size()) {
            recordManager.setDataListener(this);
        }

        registerAppLifecycle();
        TrackUtil.init();
        // Runs after recordManager is assigned, so its null guard passes here.
        resumeUploadTasks();
        registerOrderStatusReceiver();
        registerOfflineReceiver();
        registerActivityWatcher();
        // Goes through the shared static listener, which is removed and re-added rather than
        // duplicated.
        registerCarStatusListener();
        subscribeRecordEvents();
    }

    /**
     * 开始录音
     */
    public void startRecord() {
        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "startRecord cancel. (didn't setup yet)");
            return;
        }

        // Blocks a second start while in any state that isRecording counts as active (1, 3, 5 or
        // 7).
        if (isRecording()) {
            AppHelper.logMessage(LOG_PREFIX, "startRecord cancel. (is recording)");
            return;
        }

        // The start happens only from the permission callback, never directly here.
        AudioRecordHelper.getInstance().getActivityTracker()
                .requestRecordAudioThenWriteStorage(new StartRecordPermissionCallback(this));
    }

    /**
     * Package-private and unguarded: callers must have checked that setup ran, since recordManager
     * is used without a null test.
     */
    final void startRecordNow() {
        // Only adapter listeners get an early notifyStarted; the other listeners wait for the
        // SDK's onStart.
        for (RecorderCallbacks.StateListener recordState : stateListeners) {
            if (recordState instanceof RecorderServiceImpl.RecorderCallbackAdapter) {
                ((RecorderServiceImpl.RecorderCallbackAdapter) recordState).notifyStarted();
            }
        }
        // State 1 marks a requested start; onStart later moves it to 5 once the SDK confirms.
        this.recordState = 1;
        recordManager.startRecord();
        AppHelper.logMessage(LOG_PREFIX, "mRecordManager startRecord");
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // The state check comes first, so before setup recordState is 6 and the call returns with
        // the "no recording" message.
        if (!isRecording() && 8 != recordState) {
            AppHelper.logMessage(LOG_PREFIX, "stopRecord cancel. (no recording)");
            return;
        }

        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "stopRecord cancel. (didn't setup yet)");
            return;
        }
        // State 2 marks a requested stop; onStop sets 6 when the SDK confirms.
        recordState = 2;
        recordManager.stopRecord();
        AppHelper.logMessage(LOG_PREFIX, "mRecordManager stopRecord");
    }

    /**
     * 恢复录音
     */
    public void resumeRecord() {

        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "resumeRecord cancel. (didn't setup yet)");
            return;
        }

        // Resume is refused while already active, including after a resume was already requested
        // (state 3).
        if (isRecording()) {
            AppHelper.logMessage(LOG_PREFIX, "resumeRecord cancel. (is recording)");
            return;
        }
        AudioRecordHelper.getInstance().getActivityTracker()
                .requestRecordAudioThenWriteStorage(new ResumeRecordPermissionCallback(this));
    }

    final void resumeRecordNow() {
        // State 3 marks a requested resume; onResume sets 7 once confirmed.
        this.recordState = 3;
        recordManager.resumeRecord();
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {

        if (!isRecording()) {
            AppHelper.logMessage(LOG_PREFIX, "pauseRecord cancel. (no recording)");
            return;
        }

        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "pauseRecord cancel. (didn't setup yet)");
            return;
        }

        // State 4 marks a requested pause; onPause sets 8. Neither counts as recording, so a
        // second pause is ignored.
        recordState = 4;
        recordManager.pauseRecord();

        AppHelper.logMessage(LOG_PREFIX, "mRecordManager pauseRecord");
    }

    /**
     * 是否正在录音（状态 1、5、3、7 视为录音中）
     */
    public boolean isRecording() {
        // Requested (1, 3) and confirmed (5, 7) start and resume all count, so start and resume
        // cannot be issued twice while waiting for the SDK.
        return 1 == recordState
                || 5 == recordState
                || 3 == recordState
                || 7 == recordState;
    }

    /**
     * 恢复录音文件的上传任务
     */
    public void resumeUploadTasks() {
        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "resumeUploadTasks cancel. (didn't setup yet)");
            return;
        }
        recordManager.resumeUploadTasks();
    }

    /**
     * 添加谈话状态监听器
     *
     * @param stateListener 状态监听器
     */
    public void addStateListener(RecorderCallbacks.StateListener stateListener) {
        stateListeners.add(stateListener);
    }

    /**
     * 移除谈话状态监听器
     *
     * @param stateListener 状态监听器
     */
    public void removeStateListener(RecorderCallbacks.StateListener stateListener) {
        stateListeners.remove(stateListener);
    }

    /**
     * 添加异常状态监听器
     *
     * @param errorListener 异常状态监听器
     */
    public void addErrorListener(RecorderCallbacks.ErrorListener errorListener) {
        errorListeners.add(errorListener);
    }

    /**
     * 移除异常状态监听器
     *
     * @param errorListener 异常状态监听器
     */
    public void removeErrorListener(RecorderCallbacks.ErrorListener errorListener) {
        errorListeners.remove(errorListener);
    }

    /**
     * 添加数据监听回调（使用时需调用{@link #removeDataListener(RecorderCallbacks.DataListener)}避免内存泄漏）
     */
    public void addDataListener(RecorderCallbacks.DataListener dataListener) {
        dataListeners.add(dataListener);
        // Re-installs this module on each add; the size test always holds right after an add.
        if (0 < dataListeners.size() && null != recordManager) {
            recordManager.setDataListener(this);
        }
    }

    /**
     * 移除数据监听回调（谨防内存泄漏）
     */
    public void removeDataListener(RecorderCallbacks.DataListener dataListener) {
        dataListeners.remove(dataListener);
        // Detaches from the SDK once the last data listener is gone, so buffers stop flowing with
        // no one to receive them.
        if (0 == dataListeners.size() && null != recordManager) {
            recordManager.setDataListener((RecorderCallbacks.DataListener) null);
        }
    }

    /**
     * 添加录音结果监听器
     */
    public void addResultListener(RecordResultHelper.ResultListener resultListener) {
        resultListeners.add(resultListener);
    }

    /**
     * 开启新音频文件
     */
    public void sliceAudioFile() {
        if (null != recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "sliceAudioFile");
            recordManager.sliceAudioFile();
        }
    }

    ///RecorderCallbacks.StateListener 实现开始///

    @Override
    public void onStart() {
        // Refreshes the shared state before deciding whether to keep the recording.
        AudioRecordHelper.getInstance().getRecordState().update();
        // A start without an active order or page while the car is offline is stopped at once and
        // not dispatched.
        if (!AppHelper.hasActiveOrderOrPage() && !CarStatusManager.getInstance().isOnline()) {
            AppHelper.logMessage(LOG_PREFIX, "cancel dispatch onStart. (is offline)");
            stopRecord();
            return;
        }
        // A start without record permission is stopped, marked denied, and reported as
        // ERROR_UNKNOWN (-1) to the error listeners.
        if (!AudioRecordHelper.getInstance().getActivityTracker().hasRecordPermission()) {
            AppHelper.logMessage(LOG_PREFIX, "cancel dispatch onStart. (permission denied)");
            AudioRecordHelper.getInstance().getRecordState().markPermissionDenied();
            stopRecord();
            notifyErrorListeners(ERROR_UNKNOWN);
            return;
        }
        this.recordState = 5;
        AudioRecordHelper.getInstance().getRecordState().markRecording();
        AppHelper.logMessage(LOG_PREFIX, "onStart");
        // Internal state is updated even when dispatch is disabled; only the listener fan-out is
        // skipped.
        if (AudioRecordHelper.getInstance().getRecordState().isDispatchDisabled()) {
            return;
        }
        for (RecorderCallbacks.StateListener stateListener : stateListeners) {
            stateListener.onStart();
        }
    }

    @Override
    public void onResume() {
        AudioRecordHelper.getInstance().getRecordState().update();
        // Same offline and permission gates as onStart, without the log lines.
        if (!AppHelper.hasActiveOrderOrPage() && !CarStatusManager.getInstance().isOnline()) {
            stopRecord();
            return;
        }
        if (!AudioRecordHelper.getInstance().getActivityTracker().hasRecordPermission()) {
            AudioRecordHelper.getInstance().getRecordState().markPermissionDenied();
            stopRecord();
            notifyErrorListeners(ERROR_UNKNOWN);
            return;
        }
        this.recordState = 7;
        AudioRecordHelper.getInstance().getRecordState().markRecording();
        AppHelper.logMessage(LOG_PREFIX, "onResume");
        if (AudioRecordHelper.getInstance().getRecordState().isDispatchDisabled()) {
            return;
        }
        for (RecorderCallbacks.StateListener stateListener : stateListeners) {
            stateListener.onResume();
        }
    }

    @Override
    public void onPause() {
        // State is set before the dispatch check, so isRecording turns false even when listeners
        // are not told.
        this.recordState = 8;
        AppHelper.logMessage(LOG_PREFIX, "onPause");
        AudioRecordHelper.getInstance().getRecordState().update();
        if (AudioRecordHelper.getInstance().getRecordState().isDispatchDisabled()) {
            return;
        }
        for (RecorderCallbacks.StateListener stateListener : stateListeners) {
            stateListener.onPause();
        }
    }

    @Override
    public void onStop() {
        // Returns to 6, the initial idle value.
        this.recordState = 6;
        AppHelper.logMessage(LOG_PREFIX, "onStop");
        AudioRecordHelper.getInstance().getRecordState().update();
        if (AudioRecordHelper.getInstance().getRecordState().isDispatchDisabled()) {
            return;
        }
        for (RecorderCallbacks.StateListener stateListener : stateListeners) {
            stateListener.onStop();
        }
    }
    ///RecorderCallbacks.StateListener 实现结束///

    ///RecorderCallbacks.DataListener 实现开始///

    @Override
    public void onBufferReceived(int bufferLen) {
        // Called for every buffer, so it only forwards the length and does no work when dispatch
        // is disabled.
        if (AudioRecordHelper.getInstance().getRecordState().isDispatchDisabled()) {
            return;
        }
        for (RecorderCallbacks.DataListener dataListener : dataListeners) {
            dataListener.onBufferReceived(bufferLen);
        }
    }
    ///RecorderCallbacks.DataListener 实现结束///

    ///RecordResultHelper.ResultListener 实现开始///

    @Override
    public void onSuccess(RecordResult result) {
        // Results are always forwarded; unlike the state callbacks they ignore the
        // dispatch-disabled flag.
        for (RecordResultHelper.ResultListener listener : resultListeners) {
            listener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(RecordResult result, int errNo, Throwable throwable) {
        for (RecordResultHelper.ResultListener listener : resultListeners) {
            listener.onFailure(result, errNo, throwable);
        }
    }
    ///RecordResultHelper.ResultListener 实现结束///

    ///RecorderCallbacks.ErrorListener 实现开始///

    @Override
    public void onError(int state) {
        notifyErrorListeners(state);
    }
    ///RecorderCallbacks.ErrorListener 实现结束///

    private void notifyErrorListeners(int state) {
        for (RecorderCallbacks.ErrorListener errorListener : errorListeners) {
            errorListener.onError(state);
        }
    }

    /**
     * Sends the current order id to the SDK as a one-element array under "orderId".
     */
    public void updateOrderInfo(NOrderInfo nOrderInfo) {
        if (null == recordManager) {
            AppHelper.logMessage(LOG_PREFIX, "updateSpeechDetectParams cancel. (didn't setup yet)");
            return;
        }
        if (null == nOrderInfo) {
            AppHelper.logMessage(LOG_PREFIX, "updateSpeechDetectParams cancel. (empty currentOrder)");
            return;
        }
        JSONObject stopConfig = new JSONObject();
        // Any error from building the JSON or from the SDK call is swallowed, leaving the previous
        // parameters in place.
        try {
            JSONArray orderIds = new JSONArray();
            orderIds.put(nOrderInfo.mOrderId);
            stopConfig.put("orderId", orderIds);
            LogUtil.log("updateSpeechDetectParams orderIds:" + stopConfig.toString());
            recordManager.updateSpeechDetectParams(stopConfig);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 注册录音监听器
     */
    private void registerRecorderListeners() {
        RecordStateHandler stateHandler = new RecordStateHandler(this);
        addStateListener(stateHandler);
    }

    private void registerRecordListener() {
        RecordResultListener resultListener = new RecordResultListener(this);
        addResultListener(resultListener);
    }

    /**
     * 监听订单服务页面关闭的通知
     */
    private void registerOrderServingReceiver() {
        // Registered in the constructor, so this receiver works even if setup is never called.
        BroadcastReceiver orderServingReceiver = new RecordModuleClosure5(this);

        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(orderServingReceiver, new IntentFilter("action_order_serving_activity_finished"));
    }

    private void registerAppLifecycle() {
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new RecordModuleLifecycleCallback(this));
    }

    private void registerOrderStatusReceiver() {
        // Reuses the existing receiver object, but registers it again on every call.
        if (null == orderStatusReceiver) {
            orderStatusReceiver = new RecordModuleClosure7(this);
        }
        AppHelper.registerLocalReceiver(orderStatusReceiver, new IntentFilter("action_order_status_changed"));
    }

    private void registerOfflineReceiver() {
        // Registration happens only the first time, so repeated setup does not add a second
        // offline receiver.
        if (null == offlineReceiver) {
            offlineReceiver = new RecordModuleClosure8(this);
            LocalBroadcastManager.getInstance(DriverApplication.getInstance()).registerReceiver(offlineReceiver, new IntentFilter("action_car_status_offline"));
        }
    }

    final void registerCarStatusListener() {
        // The listener is static and shared by all instances; the first module to register fixes
        // which module it refers to.
        if (null == carStatusListener) {
            carStatusListener = new CarStatusChangeListener(this);
        } else {
            // Removes before adding so repeated registrations leave a single entry.
            CarStatusManager.getInstance().removeListener(carStatusListener);
        }
        CarStatusManager.getInstance().addListener(carStatusListener);
    }

    private void registerActivityWatcher() {
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new RecordActivityWatcher(this));
    }

    private void subscribeRecordEvents() {
        // Any report that the user is unavailable stops an active recording.
        UserInfoManager.getInstance().addListener(this::stopRecordIfUnavailable);
    }

    private void stopRecordIfUnavailable(boolean isAvailable) {
        if (!isAvailable) {
            stopRecord();
        }
    }

}
