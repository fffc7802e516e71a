package com.didi.sdk.business.api;

import com.didi.sdk.foundation.tts.PlayCallback;
import com.didi.sdk.foundation.tts.TaskListener;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Speaks text, raw sounds and audio through the registered {@link TtsServiceProvider}. Priorities
 * are those of {@link com.didi.sdk.foundation.tts.PlayPriority}; each play returns its task id.
 */
public final class TtsPlayer {
    /** Audio bytes without a priority of their own play as push messages. */
    private static final int AUDIO_PRIORITY = 1;

    private static final TtsPlayer INSTANCE = new TtsPlayer();

    private TtsService service;

    /** The task listener added for each listener, so that it can be removed again. */
    private final Map<TtsEvents.Listener, TaskListener> taskListeners = new ConcurrentHashMap<>();

    private TtsPlayer() {
    }

    public static TtsPlayer getInstance() {
        return INSTANCE;
    }

    synchronized TtsService service() {
        if (service == null) {
            service = (TtsService) ServiceLoader.load(TtsServiceProvider.class).first();
        }
        return service;
    }

    /**
     * Plays text, a raw resource id, audio bytes, a file or a list of them; -1 when nothing is
     * given or no speech player is registered.
     */
    public int play(Object data, int priority) {
        TtsService player = service();
        if (data == null || player == null) {
            return -1;
        }
        return player.play(data, priority);
    }

    public int playTts(Object data, int priority) {
        return play(data, priority);
    }

    public int speak(Object data, int priority) {
        return play(data, priority);
    }

    /** Speaks with the event id and parameters the play is tracked under. */
    public int speak(Object data, int priority, PlayCallback callback, String eventId, String params) {
        return service().play(data, priority, callback, eventId, params);
    }

    /** Plays audio bytes of the given format; the listener is told by the returned play id. */
    public int play(byte[] audio, int format, TtsApi.PlayListener listener, String text, String requestId) {
        return service().play(audio, AUDIO_PRIORITY, listener == null ? null : new PlayCallback() {
            @Override
            public void onStart(int taskId) {
                listener.onStart(taskId);
            }

            @Override
            public void onFinish(int taskId) {
                listener.onComplete(taskId);
            }

            @Override
            public void onError(int taskId) {
                listener.onError(taskId);
            }

            @Override
            public void onCancel(int taskId) {
                listener.onStop(taskId);
            }
        }, text, requestId);
    }

    public int tryPlay(byte[] audio, int format, TtsApi.PlayListener listener, String text, String requestId) {
        return play(audio, format, listener, text, requestId);
    }

    public void stop() {
        service().cancelAll();
    }

    /** Stops the one task a play call returned. */
    public void stop(int taskId) {
        service().cancel(taskId);
    }

    public void stopAll() {
        service().cancelAll();
    }

    public void addListener(TtsEvents.Listener listener) {
        TaskListener taskListener = new TaskListener() {
            @Override
            public void onAudioData(int taskId, byte[] audio, int size) {
                listener.onAudioData(taskId, audio, size);
            }

            @Override
            public void onStart(int taskId) {
                listener.onStart(taskId);
            }

            @Override
            public void onFinish(int taskId) {
                listener.onComplete(taskId);
            }

            @Override
            public void onError(int taskId) {
                listener.onError(taskId);
            }

            @Override
            public void onPause(int taskId) {
                listener.onPause(taskId);
            }

            @Override
            public void onResume(int taskId) {
                listener.onResume(taskId);
            }
        };
        taskListeners.put(listener, taskListener);
        service().addTaskListener(taskListener);
    }

    public void removeListener(TtsEvents.Listener listener) {
        TaskListener taskListener = taskListeners.remove(listener);
        if (taskListener != null) {
            service().removeTaskListener(taskListener);
        }
    }
}
