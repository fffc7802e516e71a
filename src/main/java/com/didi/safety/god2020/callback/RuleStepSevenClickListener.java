/*
 * Button handler that RuleCheckCallback wires for failure code 100010; it restarts capture at step
 * 7.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class RuleStepSevenClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleStepSevenClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.onRecapture(7);
	}
}
