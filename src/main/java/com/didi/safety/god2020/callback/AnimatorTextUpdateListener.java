/*
 * Mirrors each frame of the countdown animator into the presenter's recognize text view, so the
 * label counts along with the recognition animation.
 */
package com.didi.safety.god2020.callback;

import android.animation.ValueAnimator;
import android.text.TextUtils;

class AnimatorTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	final RecognizeAnimationRunnable runnable;
	
	AnimatorTextUpdateListener(RecognizeAnimationRunnable runnable) {
		this.runnable = runnable;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animated int repeats across many frames, so the text is written only when it
		// actually changed.
		String value = String.valueOf(animation.getAnimatedValue());
		if (!TextUtils.equals(value, runnable.presenter.recognizeText.getText())) {
			runnable.presenter.recognizeText.setText(value);
		}
	}
}
