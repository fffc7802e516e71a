/*
 * Copies the countdown animator's current integer into the recording counter text.
 */
package com.didi.safety.shannon.confirm;

import android.animation.ValueAnimator;
import android.text.TextUtils;

class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CounterStartTask counterTask;

    CounterUpdateListener(CounterStartTask counterTask) {
        this.counterTask = counterTask;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        String value = String.valueOf(animation.getAnimatedValue());

        // The animator fires on every frame but the integer changes about once a second, so
        // setText runs only when the shown value differs.
        if (!TextUtils.equals(value, counterTask.detectView.recordingCounter.getText())) {
            counterTask.detectView.recordingCounter.setText(value);
        }
    }
}
