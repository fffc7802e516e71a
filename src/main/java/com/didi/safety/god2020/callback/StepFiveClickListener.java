/*
 * Next-button handler that VinAnalyzeCallback arms after a successful VIN analysis; it restarts
 * capture at step 5.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class StepFiveClickListener implements View.OnClickListener {
	
	final VinAnalyzeCallback callback;
	
	StepFiveClickListener(VinAnalyzeCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.holder.presenter.onRecapture(5);
	}
}
