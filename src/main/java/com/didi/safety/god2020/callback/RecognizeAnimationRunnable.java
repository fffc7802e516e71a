/*
 * Shows the recognition overlay and plays three linear animations together: a fade-in of the
 * recognize image, a sweep of the scan line down the preview, and a countdown of recognizeDuration
 * seconds to zero shown through AnimatorTextUpdateListener. The set is built and started only
 * while the presenter holds none.
 */
package com.didi.safety.god2020.callback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.didi.safety.god.util.GodLogger;

class RecognizeAnimationRunnable implements Runnable {
	
	final CollectBasePresenter presenter;
	
	RecognizeAnimationRunnable(CollectBasePresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void run() {
		presenter.recognizeLayout.setVisibility(View.VISIBLE);
		// recognizeDuration is in seconds. For example, 3 gives 3000 ms in total and a 2000 ms
		// fade.
		long totalDuration = presenter.recognizeDuration * 1000;
		GodLogger.log("recognize animation total duration===" + totalDuration);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(presenter.recognizeImage, "alpha", 0f, 1f);
		alphaAnimator.setDuration(2 * totalDuration / 3L);
		int lineHeight = presenter.scanLine.getHeight();
		// The line starts half above the top edge and ends with its bottom at the preview's
		// bottom. For example, a 20 px line on a 1000 px preview moves from -10 to 980.
		int startY = lineHeight / -2;
		int endY = presenter.previewView.getHeight() - lineHeight;
		ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(presenter.scanLine, "translationY", startY, endY).setDuration(totalDuration);
		ValueAnimator countAnimator = ValueAnimator.ofInt(presenter.recognizeDuration, 0);
		countAnimator.setDuration(totalDuration);
		countAnimator.addUpdateListener(new AnimatorTextUpdateListener(this));
		if (presenter.animatorSet == null) {
			presenter.animatorSet = new AnimatorSet();
			presenter.animatorSet.setInterpolator(new LinearInterpolator());
			presenter.animatorSet.playTogether(alphaAnimator, translateAnimator, countAnimator);
			presenter.animatorSet.start();
		}
	}
}
