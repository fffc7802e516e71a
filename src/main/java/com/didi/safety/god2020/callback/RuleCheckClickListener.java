/*
 * Starts the X1 rule check. It shows a loading dialog, reports SUBMIT, builds report params with
 * cmd and collectType, and sends the upload response's brandId and seriesId through
 * CollectHttpClient. It passes itself to RuleCheckCallback, which later reads its dialog, views
 * and presenter to show the result.
 */
package com.didi.safety.god2020.callback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.CollectHttpClient;

import java.util.HashMap;
import java.util.Map;

class RuleCheckClickListener implements View.OnClickListener {
	
	final Button skipButton;
	final Button recaptureButton;
	final com.didi.sdk.view.dialog.LoadingDialog dialog;
	final TextView bodyView;
	final UploadResp2 uploadResp;
	final CollectResultPresenter presenter;
	final TextView titleView;
	
	RuleCheckClickListener(CollectResultPresenter presenter, com.didi.sdk.view.dialog.LoadingDialog dialog, UploadResp2 uploadResp, TextView titleView, TextView bodyView, Button skipButton, Button recaptureButton) {
		this.presenter = presenter;
		this.dialog = dialog;
		this.uploadResp = uploadResp;
		this.titleView = titleView;
		this.bodyView = bodyView;
		this.skipButton = skipButton;
		this.recaptureButton = recaptureButton;
	}
	
	@Override
	public void onClick(View v) {
		// The dialog is shown before the request is sent; RuleCheckCallback dismisses it on both
		// success and failure.
		dialog.show(presenter.activity.getSupportFragmentManager(), "loading");
		presenter.reportCmd("SUBMIT");
		Map params = new HashMap();
		params.put("cmd", "X1RuleCheck");
		params.put("collectType", presenter.card.getCardName());
		CollectHttpClient.getInstance().checkX1Rule(uploadResp.brandId, uploadResp.seriesId, new RuleCheckCallback(this, params));
	}
}
