/*
 * On click, reports the CHANGECAR command, finishes the presenter's activity, and sends result
 * code 104 to GodTracker, which ends the flow from the result screen.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

class ResultChangeCarClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultChangeCarClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.reportCmd("CHANGECAR");
		callback.presenter.activity.finish();
		GodTracker.getInstance().notifyResult(104, "车型不符合规则，换车绑定");
	}
}
