/*
 * Runnable that commits an editor synchronously on whatever thread runs it. When a callback
 * exists, it posts the boolean outcome to the main thread through a CommitNotifier.
 */
package com.peltelin.driver.sdk.prefs;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * A task used to commit SharedPreferences.
 */
final class CommitTask implements Runnable {

    final SharedPreferences.Editor editor;

    final PreferenceRepository.CommitCallback callback;

    CommitTask(SharedPreferences.Editor editor, PreferenceRepository.CommitCallback callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean committed = this.editor.commit();
        // With no callback the result is dropped and nothing is posted.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new CommitNotifier(this, committed));
        }
    }
}
