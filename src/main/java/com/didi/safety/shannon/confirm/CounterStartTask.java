/*
 * Starts the recording countdown that onRecognizeStart schedules 800 ms after recognition begins.
 * It shows the recording banner and counter, then runs an integer animator from countdownSeconds
 * down to 0, with CounterUpdateListener and CounterAnimatorListener attached.
 */
package com.didi.safety.shannon.confirm;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

class CounterStartTask implements Runnable {

    final DetectionPresenter detectView;

    CounterStartTask(DetectionPresenter detectView) {
        this.detectView = detectView;
    }

    @Override
    public void run() {

        detectView.recordingNotification.setVisibility(View.VISIBLE);
        detectView.recordingCounter.setVisibility(View.VISIBLE);

        // Example: countdownSeconds 5 gives a 5000 ms linear run through 5, 4, 3, 2, 1, 0, about
        // one step per second.
        long time = detectView.countdownSeconds * 1000;
        ValueAnimator countAnimator = ValueAnimator.ofInt(detectView.countdownSeconds, 0);
        countAnimator.setDuration(time);
        countAnimator.addUpdateListener(new CounterUpdateListener(this));

        countAnimator.addListener(new CounterAnimatorListener(this));

        // Only one countdown runs at a time. While counterAnimator is non-null the newly built
        // animator is dropped without starting, so hideRecording must clear the field before
        // another countdown can run.
        if (detectView.counterAnimator == null) {
            detectView.counterAnimator = new AnimatorSet();
            detectView.counterAnimator.setInterpolator(new LinearInterpolator());
            detectView.counterAnimator.playTogether(countAnimator);
            detectView.counterAnimator.start();
        }
    }
}
