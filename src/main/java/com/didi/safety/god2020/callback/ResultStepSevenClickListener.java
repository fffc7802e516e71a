/*
 * Button handler that ResultCheckCallback wires for failure code 100010; it restarts capture at
 * step 7.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class ResultStepSevenClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultStepSevenClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.onRecapture(7);
	}
}
