/*
 * Button handler that ResultCheckCallback wires for failure code 100009; it restarts capture at
 * step 6.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class ResultStepSixClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultStepSixClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.onRecapture(6);
	}
}
