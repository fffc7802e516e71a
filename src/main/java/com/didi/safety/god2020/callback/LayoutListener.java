/*
 * Waits for a global layout of the preview view, unregisters itself, and then starts the camera
 * 200 ms later through StartCameraRunnable.
 */
package com.didi.safety.god2020.callback;

import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final CollectBasePresenter presenter;
	
	LayoutListener(CollectBasePresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void onGlobalLayout() {
		// Unregistering first keeps later layout passes from starting the camera again.
		presenter.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		presenter.previewView.postDelayed(new StartCameraRunnable(this), 200L);
	}
}
