/*
 * Button handler that ResultCheckCallback wires for failure code 100011; it restarts capture at
 * step 8.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class ResultStepEightClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultStepEightClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.onRecapture(8);
	}
}
