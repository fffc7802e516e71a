/*
 * Drives a speech-detection engine through a state machine and queues calls that arrive too early.
 * The first start runs DetectorInitTask on a single-thread executor; once init succeeds, the state
 * becomes READY and the queued start and parameter tasks run. The engine reports through
 * DetectEventListener. Its started event moves the proxy to DETECTING and runs any stop queued
 * during STARTING. Its words event hands the words to the sink on the executor and to the text
 * listener directly. Subclasses hook into onDetectStart and onDetectStop.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.recorder.WordsSink;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.weltetor.speechdetect.SpeechDetector;
import com.weltetor.speechdetect.SpeechDetectListener;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DefaultDetectProxy implements DetectProxy {

    protected static final String DEFAULT_LOG_TAG = "DefaultDetectProxy -> ";

    // 敏感词上传
    WordsSink sink;

    // 回调文本给APP
    RecorderCallbacks.TextListener textListener;

    /**
     * Each task object is created once and reused, so addPending moves it to the end of the queue
     * instead of adding a duplicate.
     */
    private Runnable startTask;
    private Runnable stopTask;
    private UpdateParamsPending updateTask;

    /**
     * Never reset, so the engine is initialized at most once per proxy, even after an error.
     */
    private boolean initStarted;

    /**
     * Tasks to run once init succeeds; the list is also the lock object for addPending and
     * runPendings on it.
     */
    final List<Runnable> pendingTasks = new LinkedList<>();

    /**
     * Stop requests received while STARTING; they run when the engine reports that it has started.
     */
    private final List<Runnable> stopPendingTasks = new LinkedList<>();

    final Context context;

    final DetectEventListener eventListener = new DetectEventListener();

    /**
     * 单线程线程池
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(new DetectThreadFactory(this));

    /**
     * volatile because the init task and the engine callbacks write these, while start, stop and
     * feedPcm read them on the caller's thread.
     */
    volatile SpeechDetector detector;

    volatile int state = DetectStates.STATE_IDLE;

    public DefaultDetectProxy(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        LogUtil.log(DEFAULT_LOG_TAG, "startDetect : mState = " + state);
        // In IDLE or INITIALIZING, the start task is queued, and from IDLE init is launched; in
        // READY the engine starts at once. Calls in STARTING, DETECTING or ERROR do nothing.
        switch (state) {
            case DetectStates.STATE_IDLE:
            case DetectStates.STATE_INITIALIZING:
                if(startTask == null){
                    startTask = new StartDetectPending();
                }
                addPending(pendingTasks, startTask, pendingTasks);

                if(state == DetectStates.STATE_IDLE){
                    initDetector();
                }
                break;
            case DetectStates.STATE_READY:
                state = DetectStates.STATE_STARTING;
                detector.start(null, eventListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void stop() {
        LogUtil.log(DEFAULT_LOG_TAG, "performStopDetect : mState = " + state);

        // Before the engine is starting, stop only cancels a queued start. During STARTING it is
        // deferred until the started event, and during DETECTING it stops at once. In ERROR it
        // does nothing.
        switch (state) {
            case DetectStates.STATE_IDLE:
            case DetectStates.STATE_INITIALIZING:
            case DetectStates.STATE_READY:
                // 移除尚未执行的开始任务
                if (startTask != null) {
                    pendingTasks.remove(startTask);
                }
                break;
            case DetectStates.STATE_STARTING:
                if(stopTask == null){
                    stopTask = new StopDetectPending();
                }
                addPending(stopPendingTasks, stopTask, stopPendingTasks);

                break;
            case DetectStates.STATE_DETECTING:
                finishDetect();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isDetecting() {
        return state == DetectStates.STATE_DETECTING;
    }

    /**
     * Returns to READY rather than IDLE, so a later start restarts the engine without
     * reinitializing it.
     */
    private void finishDetect() {
        state = DetectStates.STATE_READY;
        detector.stop();

        onDetectStop();
    }

    @Override
    public void updateParams(String paramUrl) {

        // READY, STARTING and DETECTING apply the params to the engine now and, by falling
        // through, also queue them. IDLE and INITIALIZING only queue them. Only the latest params
        // are kept, because the single updateTask is overwritten and moved to the end. ERROR
        // ignores the call.
        switch (state) {
            case DetectStates.STATE_READY:
            case DetectStates.STATE_STARTING:
            case DetectStates.STATE_DETECTING:
                updateDetectParams(paramUrl);
            case DetectStates.STATE_IDLE:
            case DetectStates.STATE_INITIALIZING:
                if(updateTask == null){
                    updateTask = new UpdateParamsPending();
                }
                updateTask.setParams(paramUrl);
                addPending(pendingTasks, updateTask, pendingTasks);
                break;
            default:
                break;
        }
    }

    @Override
    public void feedPcm(byte[] data, int size) {
        // Outside DETECTING the frame is dropped. Engine exceptions are logged and not thrown to
        // the caller.
        if (state == DetectStates.STATE_DETECTING) {
            try {
                detector.feedPcm(data/* 8k pcm */, SILENT_FRAME, 0);
            } catch (Exception e) {
                LogUtil.logError(DEFAULT_LOG_TAG + "handle8kPcmFrame exception. ", e);
            }
        }
    }

    @Override
    public void setWordsSink(WordsSink sink) {
        this.sink = sink;
    }

    @Override
    public void setTextListener(RecorderCallbacks.TextListener listener) {
        this.textListener = listener;
    }

    /**
     * 在单线程线程池中初始化检测引擎，只执行一次
     */
    private void initDetector() {
        if(initStarted){
            return;
        }
        initStarted = true;

        executor.execute(new DetectorInitTask(this));
    }

    /**
     * Copies and clears the list before running, so a task that re-adds itself, such as
     * UpdateParamsPending, lands in the emptied list rather than in this loop. Tasks run while the
     * lock is held; the lock is reentrant, so addPending works from inside them.
     */
    static void runPendings(List<Runnable> tasks, Object lock){
        synchronized (lock) {
            if(!tasks.isEmpty()){
                LinkedList<Runnable> run = new LinkedList<>();
                run.addAll(tasks);
                tasks.clear();
                for (Runnable op : run) {
                    LogUtil.log(DEFAULT_LOG_TAG, "runPendings : " + op.getClass().getName());
                    op.run();
                }
            }
        }
    }

    /**
     * Removes an earlier entry of the same task before appending, so each task appears once, at
     * the end. For example, adding start to [start, update] gives [update, start].
     */
    private static void addPending(List<Runnable> pendingTasks, Runnable runnable, Object lock) {
        synchronized (lock) {
            int index = pendingTasks.indexOf(runnable);
            if (index != -1) {
                pendingTasks.remove(index);
            }
            pendingTasks.add(runnable);
        }
    }

    /**
     * The params string is parsed as a JSON object; parse or engine failures are logged and
     * ignored.
     */
    private void updateDetectParams(String paramUrl) {
        try {
            detector.updateParams(new JSONObject(paramUrl));
        } catch (Exception e) {
            LogUtil.logError(DEFAULT_LOG_TAG + "Failed to updateSpeechDetectParams", e);
        }
    }

    /**
     * 检测引擎开始识别后回调，供子类扩展
     */
    protected void onDetectStart() {

    }

    protected void onDetectStop() {
    }

    private class DetectEventListener implements SpeechDetectListener {

        @Override
        public void onResult(int resultCode, Object data) {
            switch (resultCode) {
                // DETECTING is set before queued stops run, so finishDetect acts on a started
                // engine.
                case SpeechDetector.EVENT_STARTED: // 开始识别回调
                    LogUtil.log(DEFAULT_LOG_TAG, "detector is ready to detect");
                    state = DetectStates.STATE_DETECTING;

                    onDetectStart();

                    runPendings(stopPendingTasks, stopPendingTasks);

                    break;
                // Words go to the sink on the executor, off the engine's callback, while the text
                // listener is called on whichever thread the engine calls back on. data must be
                // non-null here because toString is called on it.
                case SpeechDetector.EVENT_WORDS: // 敏感词回调
                    LogUtil.log(DEFAULT_LOG_TAG, "words detected: ", data.toString());
                    if (sink != null) {
                        executor.execute(new WordsDeliveryTask(DefaultDetectProxy.this, data));
                    }

                    if (textListener != null) {
                        textListener.onText(data.toString());
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(int errorCode, int level, Object data) {
            LogUtil.log(DEFAULT_LOG_TAG, "detector error: " + errorCode + ",  " + level + ",  " + data);

            // Any error moves to ERROR and discards queued start and update tasks. From ERROR,
            // start, stop and updateParams do nothing, and init is not rerun.
            state = DetectStates.STATE_ERROR;

            pendingTasks.clear();

            if (level != 0) {
                switch (level) {
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Queued by start while the engine is not ready, and run by runPendings after init succeeds.
     */
    private class StartDetectPending implements Runnable {

        @Override
        public void run() {
            LogUtil.log(DEFAULT_LOG_TAG, "StartDetectPending -> run");
            // Runs from the init pending list and moves the state to STARTING until event 20000
            // arrives.
            state = DetectStates.STATE_STARTING;
            detector.start(null, eventListener);
        }
    }

    /**
     * Queued by stop during STARTING, and run from the started event.
     */
    private class StopDetectPending implements Runnable {

        @Override
        public void run() {
            LogUtil.log(DEFAULT_LOG_TAG, "StopDetectPending -> run");
            finishDetect();
        }
    }

    /**
     * Holds the most recent params; after running it re-queues itself, so it stays in pendingTasks
     * afterwards.
     */
    private class UpdateParamsPending implements Runnable {

        private String params;

        void setParams(String params){
            this.params = params;
        }

        @Override
        public void run() {
            LogUtil.log(DEFAULT_LOG_TAG, "UpdateParamsPending -> run");
            updateDetectParams(this.params);
            // 执行后重新加入待执行队列
            addPending(pendingTasks, this, pendingTasks);
        }
    }

    interface DetectStates {
        int STATE_IDLE = 0; //空闲状态，未调用start方法
        int STATE_INITIALIZING = 1; //初始化中，该状态下调用start会在初始化完成后执行
        int STATE_READY = 2; //初始化完毕，可开始识别
        int STATE_STARTING = 3; //开始识别中
        int STATE_DETECTING = 4; //识别中，该状态下 $detector 接受音频流
        int STATE_ERROR = 5; //识别发生错误
    }

}
