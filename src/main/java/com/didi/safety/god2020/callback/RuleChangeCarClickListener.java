/*
 * On click, reports CHANGECAR through the presenter reached via RuleCheckCallback's listener,
 * finishes the activity, and sends result code 104 to GodTracker.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

class RuleChangeCarClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleChangeCarClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.reportCmd("CHANGECAR");
		callback.listener.presenter.activity.finish();
		GodTracker.getInstance().notifyResult(104, "车型不符合规则，换车绑定");
	}
}
