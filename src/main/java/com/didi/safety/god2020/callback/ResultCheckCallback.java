/*
 * Handles the X1 rule-check response for the result screen. Both outcomes add status fields to
 * params, report them through ResultReporter, and dismiss the loading dialog. Success either arms
 * the confirm button or calls onUploadSuccess at once. Failure codes 100009, 100010 and 100011
 * fill the not-completed container with the server's title and body and wire its two buttons to
 * recapture, appeal, change-car or rent-car handlers. Code 100008 opens the video fragment, and
 * any other code shows msg as a toast.
 */
package com.didi.safety.god2020.callback;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.util.GodLogger;
import com.didi.sdk.util.ToastHelper;

import java.util.Map;

class ResultCheckCallback extends ApiCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
	
	/**
	 * When true, success waits for a tap on confirmButton before onUploadSuccess runs.
	 */
	final boolean waitForConfirm;
	final Button confirmButton;
	final com.didi.sdk.view.dialog.LoadingDialog dialog;
	final TextView titleView;
	/**
	 * Report map passed in by the caller; this callback adds code, apiCode and errMsg to it before
	 * reporting.
	 */
	final Map params;
	final CollectResultPresenter presenter;
	final View resultView;
	
	ResultCheckCallback(CollectResultPresenter presenter, Map params, com.didi.sdk.view.dialog.LoadingDialog dialog, boolean waitForConfirm, Button confirmButton, View resultView, TextView titleView) {
		this.presenter = presenter;
		this.params = params;
		this.dialog = dialog;
		this.waitForConfirm = waitForConfirm;
		this.confirmButton = confirmButton;
		this.resultView = resultView;
		this.titleView = titleView;
	}
	
	@Override
	public void onSuccess(X1RuleCheckResp2 resp) {
		// A successful check is reported as code 1 with apiCode 100000.
		params.put("apiCode", 100000);
		params.put("code", 1);
		ResultReporter.report(params);
		dialog.dismiss();
		if (waitForConfirm) {
			confirmButton.setOnClickListener(new ResultConfirmClickListener(this));
		} else {
			presenter.onUploadSuccess();
		}
	}
	
	@Override
	public void onFailed(int code, String msg) {
		GodLogger.log("x1RuleCheck onFailed, code===" + code + ", msg=" + msg);
		// A cancelled request is reported as code 3 with no apiCode. Any other failure is reported
		// as code 2 together with the server code.
		if (isCancelCode(code)) {
			params.put("code", 3);
		} else {
			params.put("apiCode", code);
			params.put("code", 2);
		}
		params.put("errMsg", msg);
		ResultReporter.report(params);
		dialog.dismiss();
		String title = "";
		String body = "";
		// response is the inherited full response; when it is absent, an empty title and body are
		// shown.
		if (response != null) {
			title = response.title;
			body = response.body;
		}
		GodLogger.log("x1RuleCheck, title===" + title + ", body=" + body);
		// The two buttons and the body text view are looked up inside the not-completed container,
		// so the layout must nest skip_btn, recapture_btn and result_not_completed_tv there.
		ViewGroup container = (ViewGroup) resultView.findViewById(R.id.result_not_completed_container);
		Button skipButton = (Button) container.findViewById(R.id.skip_btn);
		Button recaptureButton = (Button) container.findViewById(R.id.recapture_btn);
		TextView contentView = (TextView) container.findViewById(R.id.result_not_completed_tv);
		if (code == 100009) {
			titleView.setText(title);
			contentView.setText(Html.fromHtml(body));
			skipButton.setText("换车绑定");
			skipButton.setOnClickListener(new ResultChangeCarClickListener(this));
			recaptureButton.setText(R.string.safety_god_redetect_btn_text);
			recaptureButton.setOnClickListener(new ResultStepSixClickListener(this));
			// Each coded branch hides the normal result, shows the VIN error view, and reveals the
			// filled container.
			resultView.findViewById(R.id.result_normal_container).setVisibility(View.GONE);
			resultView.findViewById(R.id.tv_vin_error).setVisibility(View.VISIBLE);
			container.setVisibility(View.VISIBLE);
		} else if (code == 100010) {
			titleView.setText(title);
			contentView.setText(Html.fromHtml(body));
			skipButton.setText(R.string.safety_god_redetect_btn_text);
			skipButton.setOnClickListener(new ResultStepSevenClickListener(this));
			recaptureButton.setText("继续提交");
			recaptureButton.setOnClickListener(new ResultAppealClickListener(this));
			resultView.findViewById(R.id.result_normal_container).setVisibility(View.GONE);
			resultView.findViewById(R.id.tv_vin_error).setVisibility(View.VISIBLE);
			container.setVisibility(View.VISIBLE);
		} else if (code == 100011) {
			titleView.setText(title);
			contentView.setText(Html.fromHtml(body));
			skipButton.setText(R.string.safety_god_redetect_btn_text);
			skipButton.setOnClickListener(new ResultStepEightClickListener(this));
			recaptureButton.setText("租车/购车加盟");
			recaptureButton.setOnClickListener(new RentCarClickListener(this));
			resultView.findViewById(R.id.result_normal_container).setVisibility(View.GONE);
			resultView.findViewById(R.id.tv_vin_error).setVisibility(View.VISIBLE);
			container.setVisibility(View.VISIBLE);
		} else if (code == 100008) {
			presenter.showVideoFragment(title, body);
		} else {
			ToastHelper.show(presenter.activity, msg);
		}
	}
}
