/*
 * Forwards countdown ticks and the finish to a listener held only through a weak reference, so the
 * running timer does not keep the listener reachable. Callers must keep their own strong
 * reference; once the listener is collected, the callbacks are skipped while the timer keeps
 * running.
 */
package com.didi.sdk.tools.utils;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class WeakCountDownTimer extends CountDownTimer {

    WeakReference<CountdownListener> listenerRef;

    public WeakCountDownTimer(long millisInFuture, long countDownInterval, CountdownListener listener) {
        super(millisInFuture, countDownInterval);

        listenerRef = new WeakReference<CountdownListener>(listener);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountdownListener listener = listenerRef.get();
        if (listener != null) {
            listener.onCountdownTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        CountdownListener listener = listenerRef.get();
        if (listener != null) {
            listener.onCountdownFinish();
        }
    }

    public static interface CountdownListener {
        public void onCountdownTick(long millisUntilFinished);
        public void onCountdownFinish();
    }
}
