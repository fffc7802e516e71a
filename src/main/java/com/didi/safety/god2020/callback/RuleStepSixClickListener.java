/*
 * Button handler that RuleCheckCallback wires for failure code 100009; it restarts capture at step
 * 6.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class RuleStepSixClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleStepSixClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.onRecapture(6);
	}
}
