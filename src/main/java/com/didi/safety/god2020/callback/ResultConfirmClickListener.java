/*
 * Confirm-button handler that ResultCheckCallback arms on success; a tap completes the flow
 * through onUploadSuccess.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

class ResultConfirmClickListener implements View.OnClickListener {
	
	final ResultCheckCallback callback;
	
	ResultConfirmClickListener(ResultCheckCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.presenter.onUploadSuccess();
	}
}
