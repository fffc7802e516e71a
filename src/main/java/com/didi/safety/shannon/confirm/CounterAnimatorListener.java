/*
 * Reacts to the lifecycle of the countdown animator. It hides the capture, torch and volume
 * controls when the countdown starts and shows them again if the countdown is cancelled, which
 * hideRecording can trigger. Repeats are ignored.
 */
package com.didi.safety.shannon.confirm;

import android.animation.Animator;
import android.view.View;

class CounterAnimatorListener implements Animator.AnimatorListener {

    final CounterStartTask counterTask;

    CounterAnimatorListener(CounterStartTask counterTask) {
        this.counterTask = counterTask;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 开始录制,将icon置为不可见
        counterTask.detectView.captureIcon.setVisibility(View.INVISIBLE);
        counterTask.detectView.torchButton.setVisibility(View.INVISIBLE);
        counterTask.detectView.volumeIcon.setVisibility(View.INVISIBLE);
    }


    /**
     * After a normal end the controls stay hidden; startDetection is what makes them visible
     * again.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // 不处理
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // 取消录制,将icon置为可见
        counterTask.detectView.captureIcon.setVisibility(View.VISIBLE);
        counterTask.detectView.torchButton.setVisibility(View.VISIBLE);
        counterTask.detectView.volumeIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
