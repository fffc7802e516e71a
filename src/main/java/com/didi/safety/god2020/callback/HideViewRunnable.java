/*
 * Posted task that hides the presenter's focus icon with INVISIBLE, which keeps its layout space.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class HideViewRunnable implements Runnable {
	
	final CollectBasePresenter presenter;
	
	HideViewRunnable(CollectBasePresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void run() {
		presenter.focusIcon.setVisibility(View.INVISIBLE);
	}
}
