/*
 * Handler for failure code 100011. It reports RENTCAR, opens the response's rentCarUrl with
 * WebNavigator, finishes the activity, and sends result code 106 to GodTracker.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.core.WebNavigator;
import com.didi.safety.god.http.X1RuleCheckResp2;

class RuleRentCarClickListener implements View.OnClickListener {
	
	final RuleCheckCallback callback;
	
	RuleRentCarClickListener(RuleCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.listener.presenter.reportCmd("RENTCAR");
		// Relies on the callback's response being non-null at the time of the click.
		WebNavigator.open(callback.response.rentCarUrl);
		callback.listener.presenter.activity.finish();
		GodTracker.getInstance().notifyResult(106, "暂不支持公司车辆");
	}
}
