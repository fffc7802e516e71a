/*
 * Holds everything the rule-check submission needs and, on each tap, passes the stored views,
 * upload response, capture result and capture callback to the presenter's submitRuleCheck.
 */
package com.didi.safety.god2020.callback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.ui.capture.CaptureCallback;
import com.didi.safety.god.ui.capture.CaptureResult;

class RetryUploadClickListener implements View.OnClickListener {
	
	final TextView titleView;
	final UploadResp2 uploadResp;
	final Button confirmButton;
	final CaptureCallback captureCallback;
	final View resultView;
	final CollectResultPresenter presenter;
	final CaptureResult captureResult;
	
	RetryUploadClickListener(CollectResultPresenter presenter, TextView titleView, Button confirmButton, View resultView, UploadResp2 uploadResp, CaptureResult captureResult, CaptureCallback captureCallback) {
		this.presenter = presenter;
		this.titleView = titleView;
		this.confirmButton = confirmButton;
		this.resultView = resultView;
		this.uploadResp = uploadResp;
		this.captureResult = captureResult;
		this.captureCallback = captureCallback;
	}
	
	@Override
	public void onClick(View v) {
		// Every tap starts a new submission with the same stored arguments, so one listener
		// instance serves repeated retries.
		presenter.submitRuleCheck(titleView, confirmButton, resultView, uploadResp, captureResult, captureCallback, false);
	}
}
