package com.peltelin.driver.gsui.audiorecorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.model.AudioRecordConfig;
import com.peltelin.driver.gsui.audiorecorder.model.RecordControlFlags;
import com.peltelin.driver.gsui.audiorecorder.module.RecordModule;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;

/**
 * 录音控制器：订单状态发生变化 或者 申请开启录音 时安排一个录音任务，
 * 如果当前录音任务类型相同，新的录音任务将被忽略，
 * 类型不同的录音任务会暂存起来，
 * 当前录音任务结束时，会启动暂存的录音任务。
 */
public class RecordController implements RecorderCallbacks.ErrorListener, RecorderCallbacks.StateListener {
    static final int TYPE_SERVING = 2;
    static final int TYPE_PROLONGED = 3;

    // 允许开始接驾录音的订单状态
    interface StartOrderStates {
        /**
         * Order status codes that allow a serving recording to start.
         */
        int[] states = new int[]{1, 2, 4};
    }

    // 允许延长录音的订单状态
    interface GeneralOrderStates {
        /**
         * Order status codes that allow a prolonged recording.
         */
        int[] states = new int[]{1, 2, 4, 5, 7, 11};
    }

    @interface TaskType {

    }

    private static final String logTag = "RecordController -> ";

    NOrderInfo currentOrder;

    RecordModule recordingModule;

    /**
     * Created only once, and registered every time registerOrderReceiver runs.
     */
    private BroadcastReceiver orderStatusReceiver;

    private RecordTask currentTask;
    private RecordTask pendingTask;

    RecordController(RecordModule recordingModule) {
        this.recordingModule = recordingModule;
        this.recordingModule.addStateListener(this);
        this.recordingModule.addErrorListener(this);
        registerOrderReceiver();
        registerActivityCallbacks();
    }

    public void onOrderStateChanged() {
        onRecordingIdle();
    }

    private void registerOrderReceiver() {
        if (orderStatusReceiver == null) {
            orderStatusReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Saves the order for getCurrentOrder and for the prolonged-task checks. A
                    // broadcast with no order stops here and leaves the saved order null.
                    currentOrder = AppHelper.getCurrentOrder();
                    LogUtil.log(logTag + "mOrderStateReceiver onReceive " + currentOrder);

                    if(currentOrder==null)
                    {
                        return;
                    }

                    RecordControlFlags state = AudioRecordHelper.getInstance().getRecordState();
                    // Starts a serving task only after initialisation has allowed recording.
                    if (state.isRecordAllowed()) {
                        state.clearFlag128();
                        startRecordTask();
                    }
                }
            };
        }

        AppHelper.registerLocalReceiver(orderStatusReceiver, new IntentFilter("action_order_status_changed"));
    }

    void startRecordTask() {

        new RecordTask(TYPE_SERVING).requestStart();
    }

    void startProlongedTask() {
        new RecordTask(TYPE_PROLONGED).requestStart();
    }

    void pauseRecord() {
        LogUtil.log(logTag + "pauseRecord");
        if (currentTask != null) {
            currentTask.pauseTask();
        }
    }

    void stopRecord() {
        LogUtil.log(logTag + "stopRecord");
        if (currentTask != null) {
            currentTask.stopTask();
        }
    }

    @Override
    public void onStart() {
        LogUtil.log(logTag + "onStart " + currentTask);
        if (currentTask != null) {
            currentTask.onStart();
        }

        // Permission checking runs while recording and stops on pause or stop only when the driver
        // is off the serving page and offline.
        AudioRecordHelper.getInstance().getActivityTracker().startCheckPermissionDelay();
    }

    @Override
    public void onResume() {
        LogUtil.log(logTag + "onResume " + currentTask);
        if (currentTask != null) {
            currentTask.onResume();
        }

        AudioRecordHelper.getInstance().getActivityTracker().startCheckPermissionDelay();
    }

    @Override
    public void onPause() {
        LogUtil.log(logTag + "onPause " + currentTask);
        if (currentTask != null) {
            currentTask.onPause();
        }

        if (!AppHelper.hasActiveOrderOrPage() &&
                !CarStatusManager.getInstance().isOnline()) {
            AudioRecordHelper.getInstance().getActivityTracker().stopCheckPermission();
        }
    }

    @Override
    public void onStop() {
        LogUtil.log(logTag + "onStop " + currentTask);
        if (currentTask != null) {
            currentTask.onStop();
        }

        if (!AppHelper.hasActiveOrderOrPage() &&
                !CarStatusManager.getInstance().isOnline()) {
            AudioRecordHelper.getInstance().getActivityTracker().stopCheckPermission();
        }
    }

    @Override
    public void onError(int errCode) {
        LogUtil.log(logTag + "onError " + currentTask);
        if (currentTask != null) {
            currentTask.onError(errCode);
        }
    }

    private void registerActivityCallbacks() {
        ServingLifecycleListener lifecycleListener = new ServingLifecycleListener(this);
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleListener);
    }

    /**
     * 订单为空或者订单状态不在给定状态列表中时，不允许录音
     */
    private boolean isIllegalOrderState(NOrderInfo order, int[] orderStates) {
        // A null order never passes, whatever the list of states.
        return order == null || !containsState(orderStates, order.mStatus);
    }

    private static boolean containsState(int[] states, int targetState) {
        for (int i = 0; i < states.length; i++) {
            if (states[i] == targetState) {
                return true;
            }
        }
        return false;
    }

    private void onRecordingIdle() {
    }

    /**
     * One recording request. refCount counts repeated starts of the same type, so a stop clears
     * currentTask only when the count falls to zero or below.
     */
    public class RecordTask implements RecorderCallbacks.ErrorListener, RecorderCallbacks.StateListener {

        @TaskType
        int taskType;

        /** The controller that owns this task. */
        final RecordController controller = RecordController.this;

        RecorderCallbacks.DataListener recordingListener;

        private Runnable prolongRunnable;
        /**
         * Starts at 0. A task that starts fresh never increments it, so one pause or stop takes it
         * to -1, which still allows it to be cleared.
         */
        private int refCount = 0;

        RecordTask(@TaskType int taskType) {
            this.taskType = taskType;

            // Only prolonged tasks get a data listener and a timer that stops them. Serving tasks
            // run until they are stopped.
            if (taskType == TYPE_PROLONGED) {
                this.recordingListener = new TimeTickListener(this, RecordController.this);
                this.prolongRunnable = new ProlongedStopTask(this, RecordController.this);
            }
        }

        @TaskType
        public int getTaskType() {
            return taskType;
        }

        @Override
        public void onStart() {
            // The task becomes current when the recorder reports it has started, not when it asks
            // to start.
            currentTask = this;
            AudioRecordHelper.getInstance().getActivityTracker().startCheckPermissionDelay();
            LogUtil.log(logTag + "RecordTask -> onStart: " + taskType);
            if (taskType == TYPE_SERVING) {
                AudioRecordHelper.getInstance().getRecordState().clearFlag32();
            } else {
                AudioRecordHelper.getInstance().getRecordState().setFlag32();
                // The timer is posted again on every resume, because onResume calls onStart.
                ThreadUtil.runDelayed(prolongRunnable, getProlongedDuration());
            }
        }

        /**
         * 对于延长录音任务，录音时间由外部配置决定
         */
        private int getProlongedDuration() {
            // If the config is missing or the value is 1000 or less, 180 seconds is used.
            int duration = 0;
            final AudioRecordConfig config = AudioRecordHelper.getInstance().getConfig();
            if (config != null) {
                duration = config.getProlongedRecordTime();
            }
            if (duration <= 1000) {
                duration = 180 * 1000;
            }

            LogUtil.log(logTag + "RecordTask -> getProlongedDuration: " + duration);
            return duration;
        }

        @Override
        public void onResume() {
            LogUtil.log(logTag + "RecordTask -> onResume: " + taskType);
            onStart();
        }

        @Override
        public void onPause() {
            LogUtil.log(logTag + "RecordTask -> onPause: " + taskType);
            handleRecordStop();
        }

        @Override
        public void onStop() {
            LogUtil.log(logTag + "RecordTask -> onStop: " + taskType + ", " + String.valueOf(currentTask));
            // Clears the call-pause state, so a later idle call state will not resume this
            // recording.
            CallStateReceiver.resetState();
            handleRecordStop();
        }

        private void handleRecordStop() {
            if (taskType == TYPE_PROLONGED) {
                AudioRecordHelper.getInstance().getRecordState().clearFlag32();

                ThreadUtil.removeCallbacks(prolongRunnable);
            }

            LogUtil.log(logTag + "RecordTask -> handleRecordStop. refCount = " + refCount);
            // Checks the current task's count, not this task's. When it is cleared, the pending
            // task is asked to start again.
            if (currentTask != null && currentTask.refCount <= 0) {
                currentTask = null;
                if (pendingTask != null) {
                    pendingTask.requestStart();
                }
            }
        }

        private void increaseRefCount() {
            refCount++;
            LogUtil.log(logTag + "increaseRefCount： " + refCount);
        }

        private void decreaseRefCount() {
            refCount--;
            LogUtil.log(logTag + "decreaseRefCount： " + refCount);
        }

        @Override
        public void onError(int errCode) {
            // After an error, this task cannot go on, so the pending task is dropped instead of
            // started.
            AppHelper.logInfo(logTag + "RecordTask onError errCode = " + errCode);

            //录音录到一半出错了，当前任务无法再继续了
            stopTask();

            currentTask = null;
            pendingTask = null;
        }

        /**
         * Asks for mic permission before startTask. If permission is refused, nothing happens.
         */
        public void requestStart() {
            AppHelper.logMessage(logTag, "RecordTask start " + taskType);
            //优先处理权限问题
            PermissionUtil.requestRecordAudioPermissionWithGuide(RawActivity.getTopActivity(), new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    startTask();
                }

                @Override
                public void onFailed() {
                }
            });
        }

        /**
         * canStart returns true when the start must be cancelled.
         */
        final void startTask() {
            // 检测当前状态是否支持录音
            if (canStart()) {
                return;
            }

            //任务分为接驾录音任务和延长录音任务

            if (currentTask != null) {
                // While recording, a task of the same type is ignored and one of a different type
                // waits. When not recording, a task of the same type restarts the current task and
                // bumps its count.
                if (recordingModule.isRecording()) {

                    if (currentTask.taskType == taskType) {
                        // 相同的 录音 任务，忽略
                        AppHelper.logMessage(logTag, "RecordTask start cancel. (the same recording task)");
                    } else {
                        // 不同 的 录音 任务，暂存起来
                        pendingTask = this;
                    }
                } else {
                    if (currentTask.taskType == taskType) {
                        AppHelper.logMessage(logTag, "RecordTask start with exit task：" + taskType);
                        currentTask.increaseRefCount();

                        pendingTask = null;
                        currentTask.performStart();
                    } else {
                        pendingTask = this;
                    }
                }
            } else {
                AppHelper.logMessage(logTag, "RecordTask start.");
                currentTask = this;
                pendingTask = null;
                currentTask.performStart();
            }
        }

        /**
         * Returns true to cancel: when logged out, when the order state is not allowed, or, for
         * prolonged tasks, when the driver is offline. Serving reads the live order, while
         * prolonged reads the saved one.
         */
        private boolean canStart() {
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                AppHelper.logMessage(logTag, "RecordTask start cancel. (logout)");
                return true;
            }

            if (taskType == TYPE_SERVING) {
                NOrderInfo info = AppHelper.getCurrentOrder();
                if (isIllegalOrderState(info, StartOrderStates.states)) {
                    AppHelper.logMessage(logTag, "RecordTask start cancel. (illegal order state)");
                    return true;
                }
            } else {
                if (isIllegalOrderState(currentOrder, GeneralOrderStates.states)) {
                    AppHelper.logMessage(logTag, "RecordTask start cancel. (illegal order state)");
                    return true;
                }

                // 延长录音需要检测司机是否在线
                if (!CarStatusManager.getInstance().isOnline()) {
                    AppHelper.logMessage(logTag, "RecordTask start cancel. (is offline)");
                    return true;
                }
            }
            return false;
        }


        /**
         * The listener is set before starting, so a prolonged task's data callbacks are attached
         * from the first frame. A serving task sets a null listener.
         */
        public void performStart() {
            AppHelper.logMessage(logTag, "RecordTask performStart. " + taskType);
            //优先处理权限问题
            PermissionUtil.requestRecordAudioPermissionWithGuide(RawActivity.getTopActivity(), new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    if (recordingListener != null) recordingModule.addDataListener(recordingListener);
                    recordingModule.startRecord();
                }

                @Override
                public void onFailed() {
                }
            });
        }

        void pauseTask() {
            AppHelper.logMessage(logTag, "RecordTask pause. " + taskType);
            if (recordingListener != null) {
                recordingModule.removeDataListener(recordingListener);
            }

            recordingModule.pauseRecord();

            decreaseRefCount();
        }

        public void stopTask() {
            AppHelper.logMessage(logTag, "RecordTask stop. " + taskType);

            if (taskType == TYPE_PROLONGED) {
                // Ending a prolonged task is tracked and clears the saved order. Until a new
                // status broadcast arrives, another prolonged task cannot pass canStart.
                TrackUtil.trackRecordStop(currentOrder);
                currentOrder = null;
            }

            if (recordingListener != null) {
                recordingModule.removeDataListener(recordingListener);
            }

            recordingModule.stopRecord();

            decreaseRefCount();
        }
    }
}
