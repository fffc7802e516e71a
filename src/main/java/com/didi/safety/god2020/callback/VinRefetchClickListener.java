/*
 * Asks the server to analyze the upload response's VIN again. It shows a loading dialog, reports
 * CLICKREGETVIN, increments the presenter's confirmStep, and calls analyzeVin. VinAnalyzeCallback
 * then reads this listener's dialog, button, text view and upload response to update the screen.
 */
package com.didi.safety.god2020.callback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.CollectHttpClient;

class VinRefetchClickListener implements View.OnClickListener {
	
	final com.didi.sdk.view.dialog.LoadingDialog dialog;
	final UploadResp2 uploadResp;
	final CollectResultPresenter presenter;
	final Button nextButton;
	final TextView carInfoView;
	
	VinRefetchClickListener(CollectResultPresenter presenter, com.didi.sdk.view.dialog.LoadingDialog dialog, UploadResp2 uploadResp, Button nextButton, TextView carInfoView) {
		this.presenter = presenter;
		this.dialog = dialog;
		this.uploadResp = uploadResp;
		this.nextButton = nextButton;
		this.carInfoView = carInfoView;
	}
	
	@Override
	public void onClick(View v) {
		// The dialog is shown before the request is sent; VinAnalyzeCallback dismisses it in both
		// outcomes.
		dialog.show(presenter.activity.getSupportFragmentManager(), "loading");
		presenter.reportCmd("CLICKREGETVIN");
		// confirmStep grows by one on every tap, even when the request later fails.
		presenter.confirmStep++;
		CollectHttpClient.getInstance().analyzeVin(uploadResp.vin, new VinAnalyzeCallback(this));
	}
}
