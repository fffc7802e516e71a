/*
 * Exposes the TTS engine as a service. Each play overload converts the integer priority to a queue
 * Priority, wraps the caller's PlayCallback in a CallbackAdapter, passes both to TtsHelper and
 * returns its result. The constructor initializes TtsHelper with the app context and subscribes to
 * login changes, so logging out cancels all tasks. Task listeners are stored as adapters in a map.
 * The manager registers itself with TtsHelper as the task callback and passes each engine event on
 * to every stored adapter.
 */
package com.didi.sdk.foundation.tts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.LoginServiceProvider;
import com.didi.sdk.business.api.TtsService;
import com.didi.sdk.foundation.tts.queue.Priority;
import com.didichuxing.foundation.factory.annotation.ServiceProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(value = TtsService.class)
public class TtsManager implements LoginServiceProvider.OnLoginStateChangedListener, TtsService, TtsListener {

    /**
     * Keyed by the caller's listener, so adding the same listener twice replaces its adapter and
     * does not deliver events twice. A ConcurrentHashMap lets the event loops below iterate while
     * listeners are added or removed without a ConcurrentModificationException.
     */
    private Map<TaskListener, ListenerAdapter> listeners = new ConcurrentHashMap<>();

    /**
     * TtsHelper is initialized here, before any other method of this instance delegates to it.
     */
    public TtsManager() {
        TtsHelper.init(SpiDepsApi.getAppContext());
        SpiDepsApi.addLoginStateChangedListener(this);
    }

    @Override
    public int play(@Nullable Object object) {
        return TtsHelper.play(object);
    }

    @Override
    public int play(@Nullable Object object, int priority) {
        // The int priority goes through toPriority: for example, 3 becomes Priority.ORDER, and an
        // unlisted value such as 7 becomes Priority.INVALID.
        return TtsHelper.play(object, toPriority(priority));
    }

    @Override
    public int play(@Nullable Object object, @NonNull PlayCallback callback) {
        // 1 maps to Priority.PUSH_MSG
        return TtsHelper.play(object, toPriority(1), new CallbackAdapter(callback));
    }

    @Override
    public int play(@Nullable Object object, int priority, @NonNull PlayCallback callback) {
        return TtsHelper.play(object, toPriority(priority), new CallbackAdapter(callback));
    }

    @Override
    public int play(@Nullable Object object, @PlayPriority int priority, @NonNull PlayCallback callback, @Nullable String GuideId, @Nullable String taskId) {
        // The extra null between GuideId and taskId fills a TtsHelper parameter that this service
        // method does not expose.
        return TtsHelper.play(object, toPriority(priority), new CallbackAdapter(callback), GuideId, null, taskId);
    }

    /**
     * Uses the same priority conversion and callback wrapping as play, but goes through
     * TtsHelper's playFromDMC entry point; playFromTrip below does the same through playFromTrip.
     */
    @Override
    public int playFromDMC(@Nullable Object object, @PlayPriority int priority, @NonNull PlayCallback callback, @Nullable String GuideId, @Nullable String taskId) {
        return TtsHelper.playFromDMC(object, toPriority(priority), new CallbackAdapter(callback), GuideId, taskId);
    }


    @Override
    public int playFromTrip(@Nullable Object object, @PlayPriority int priority, @NonNull PlayCallback callback, @Nullable String GuideId, @Nullable String taskId) {
        return TtsHelper.playFromTrip(object, toPriority(priority), new CallbackAdapter(callback), GuideId, taskId);
    }

    @Override
    public void cancel(int taskId) {
        TtsHelper.cancel(taskId);
    }

    @Override
    public void cancelAll() {
        TtsHelper.cancelAll();
    }

    @Override
    public void release() {
        TtsHelper.release();
    }

    @Override
    public void addTaskListener(TaskListener callback) {
        // Stores an adapter for the listener, then registers this manager with TtsHelper. The map
        // is never empty after the put, so registration happens on every non-null add.
        if(callback != null){
            listeners.put(callback, new ListenerAdapter(callback));
            if(listeners.entrySet().size() > 0){
                TtsHelper.registerTaskCallback(this);
            }
        }
    }

    @Override
    public void removeTaskListener(TaskListener callback) {
        // Once the last listener is removed, null is registered with TtsHelper in place of this
        // manager.
        if(callback != null){
            listeners.remove(callback);
            if(listeners.entrySet().size() <= 0){
                TtsHelper.registerTaskCallback(null);
            }
        }
    }

    /**
     * Each event method walks the adapter map and forwards its arguments unchanged to every
     * adapter; with no listeners the loop does nothing. An engine onComplete arrives here through
     * TtsListener's default method and ends up in onFinish.
     */
    @Override
    public void onAudioData(int taskId, byte[] audio, int size) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onAudioData(taskId, audio, size);
        }
    }

    @Override
    public void onStart(int taskId) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onStart(taskId);
        }
    }

    @Override
    public void onFinish(int taskId) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onFinish(taskId);
        }
    }

    @Override
    public void onError(int taskId) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onError(taskId);
        }
    }

    @Override
    public void onPause(int taskId) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onPause(taskId);
        }
    }

    @Override
    public void onResume(int taskId) {
        Iterator<Map.Entry<TaskListener, ListenerAdapter>> iter = listeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            ListenerAdapter listener = (ListenerAdapter) entry.getValue();
            listener.onResume(taskId);
        }
    }

    /**
     * Maps service priorities to queue values: 0 MANUAL, 1 PUSH_MSG, 2 NAVI, 3 ORDER, 4
     * PUSH_MSG_HP. -1 and any other value, such as 5, become INVALID.
     */
    private Priority toPriority(@PlayPriority int priority){
        Priority nPriority;
        switch (priority){
            case 1:
                nPriority = Priority.PUSH_MSG;
                break;
            case 3:
                nPriority = Priority.ORDER;
                break;
            case 2:
                nPriority = Priority.NAVI;
                break;
            case 0:
                nPriority = Priority.MANUAL;
                break;
            case 4:
                nPriority = Priority.PUSH_MSG_HP;
                break;
            case -1:
            default:
                nPriority = Priority.INVALID;
        }
        return nPriority;
    }

    /**
     * Adapts a caller's PlayCallback to the engine's TtsCallback, and drops every event when the
     * wrapped callback is null.
     */
    private static class CallbackAdapter implements TtsCallback {

        private PlayCallback callback;

        public CallbackAdapter(PlayCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCancel(int taskId) {
            if(callback != null)
                callback.onCancel(taskId);
        }

        @Override
        public void onStart(int taskId) {
            if(callback != null)
                callback.onStart(taskId);
        }

        @Override
        public void onError(int taskId) {
            if(callback != null)
                callback.onError(taskId);
        }

        @Override
        public void onFinish(int taskId) {
            if(callback != null)
                callback.onFinish(taskId);
        }

        /**
         * onResult carries no task id: true is reported as onFinish(0) and false as onError(0).
         */
        @Override
        public void onResult(boolean reason) {
            if(reason)
                onFinish(0);
            else
                onError(0);
        }
    }

    /**
     * Wraps a TaskListener as a TtsListener. Each method copies the field to a local, so the null
     * check and the call use the same reference.
     */
    private static class ListenerAdapter implements TtsListener {

        private TaskListener listener;

        public ListenerAdapter(TaskListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAudioData(int taskId, byte[] audio, int size) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onAudioData(taskId, audio, size);
        }

        @Override
        public void onStart(int taskId) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onStart(taskId);
        }

        @Override
        public void onFinish(int taskId) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onFinish(taskId);
        }

        @Override
        public void onError(int taskId) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onError(taskId);
        }

        @Override
        public void onPause(int taskId) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onPause(taskId);
        }

        @Override
        public void onResume(int taskId) {
            TaskListener listener = this.listener;
            if(listener != null)
                listener.onResume(taskId);
        }
    }

    /**
     * A logout cancels all tasks through cancelAll; a login does nothing.
     */
    @Override
    public void onLoginStateChanged(boolean login) {
        if (!login) {
            cancelAll();
        }
    }
}
