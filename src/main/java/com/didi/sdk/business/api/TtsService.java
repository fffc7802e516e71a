package com.didi.sdk.business.api;

import com.didi.sdk.foundation.tts.PlayCallback;
import com.didi.sdk.foundation.tts.TaskListener;

/**
 * The speech player: plays text, a raw resource id, audio bytes, a file or a list of them, by
 * priority (see {@link com.didi.sdk.foundation.tts.PlayPriority}); each play returns its task id.
 */
public interface TtsService extends TtsServiceProvider {
    int play(Object object);

    int play(Object object, int priority);

    int play(Object object, PlayCallback callback);

    int play(Object object, int priority, PlayCallback callback);

    /**
     * TtsPlayer passes its event id and parameters as guideId and taskId; the int returned is the
     * task id.
     */
    int play(Object object, int priority, PlayCallback callback, String guideId, String taskId);

    int playFromDMC(Object object, int priority, PlayCallback callback, String guideId, String taskId);

    int playFromTrip(Object object, int priority, PlayCallback callback, String guideId, String taskId);

    /**
     * taskId is the int a play call returned.
     */
    void cancel(int taskId);

    void cancelAll();

    void release();

    /**
     * The listener hears the events of every task.
     */
    void addTaskListener(TaskListener listener);

    void removeTaskListener(TaskListener listener);

    /** The player the program's modules call. */
    static TtsPlayer getInstance() {
        // Gives the TtsPlayer, not a TtsService.
        return TtsPlayer.getInstance();
    }
}
