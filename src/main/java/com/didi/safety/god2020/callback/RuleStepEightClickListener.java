/*
 * Button handler that RuleCheckCallback wires for failure code 100011; it restarts capture at step
 * 8.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class RuleStepEightClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleStepEightClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.onRecapture(8);
	}
}
