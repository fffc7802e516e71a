/*
 * On click, reports CARAPPEALING through the presenter reached via RuleCheckCallback's listener,
 * finishes the activity, and sends result code 105 to GodTracker.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

class RuleAppealClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleAppealClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.reportCmd("CARAPPEALING");
		callback.listener.presenter.activity.finish();
		GodTracker.getInstance().notifyResult(105, "车型申诉中");
	}
}
