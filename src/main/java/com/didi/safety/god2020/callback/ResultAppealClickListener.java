/*
 * On click, reports the CARAPPEALING command, finishes the presenter's activity, and sends result
 * code 105 to GodTracker, which ends the flow from the result screen.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

class ResultAppealClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultAppealClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.reportCmd("CARAPPEALING");
		callback.presenter.activity.finish();
		GodTracker.getInstance().notifyResult(105, "车型申诉中");
	}
}
