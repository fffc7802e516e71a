package com.didi.map.outer.model;

import android.os.Looper;
import android.util.Log;

/**
 * Checks that map and navigation calls come from the main thread; a call from another thread is
 * logged under the given module tag.
 */
public final class MainThreadChecker {
    private MainThreadChecker() {
    }

    public static boolean checkMainThread(String module) {
        // A thread without a looper gets null here, so it counts as off the main thread. This only
        // logs; the caller acts on the result.
        boolean main = Looper.myLooper() == Looper.getMainLooper();
        if (!main) {
            Log.w(module, "called off the main thread: " + Thread.currentThread().getName());
        }
        return main;
    }
}
