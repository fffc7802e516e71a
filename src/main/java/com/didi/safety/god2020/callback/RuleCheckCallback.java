/*
 * Handles the X1 rule-check response started by RuleCheckClickListener, and reads the dialog,
 * views and presenter through that listener. Both outcomes report params and dismiss the dialog,
 * and success calls onUploadSuccess at once. Failure codes 100009, 100010 and 100011 rewrite the
 * title, body and two buttons with recapture, appeal, change-car or rent-car handlers. Code 100008
 * opens the video fragment, and other codes leave the screen unchanged.
 */
package com.didi.safety.god2020.callback;

import android.text.Html;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.util.GodLogger;

import java.util.Map;

class RuleCheckCallback extends ApiCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
	
	final RuleCheckClickListener listener;
	final Map params;
	
	RuleCheckCallback(RuleCheckClickListener listener, Map params) {
		this.listener = listener;
		this.params = params;
	}
	
	@Override
	public void onSuccess(X1RuleCheckResp2 resp) {
		// A successful check is reported as code 1 with apiCode 100000.
		params.put("apiCode", 100000);
		params.put("code", 1);
		ResultReporter.report(params);
		listener.dialog.dismiss();
		listener.presenter.onUploadSuccess();
	}
	
	@Override
	public void onFailed(int code, String msg) {
		GodLogger.log("x1RuleCheck onFailed, code===" + code + ", msg=" + msg);
		// A cancellation is recorded as code 3 with no apiCode. Any other failure is recorded as
		// code 2 together with the server code.
		if (isCancelCode(code)) {
			params.put("code", 3);
		} else {
			params.put("apiCode", code);
			params.put("code", 2);
		}
		params.put("errMsg", msg);
		ResultReporter.report(params);
		listener.dialog.dismiss();
		String title = "";
		String body = "";
		// When no parsed response exists, an empty title and body are used.
		if (response != null) {
			title = response.title;
			body = response.body;
		}
		GodLogger.log("x1RuleCheck, title===" + title + ", body=" + body);
		// The listener's existing views are updated in place; no container visibility changes
		// here.
		if (code == 100009) {
			listener.titleView.setText(title);
			listener.bodyView.setText(Html.fromHtml(body));
			listener.skipButton.setText("换车绑定");
			listener.skipButton.setOnClickListener(new RuleChangeCarClickListener(this));
			listener.recaptureButton.setText(R.string.safety_god_redetect_btn_text);
			listener.recaptureButton.setOnClickListener(new RuleStepSixClickListener(this));
		} else if (code == 100010) {
			listener.titleView.setText(title);
			listener.bodyView.setText(Html.fromHtml(body));
			listener.skipButton.setText(R.string.safety_god_redetect_btn_text);
			listener.skipButton.setOnClickListener(new RuleStepSevenClickListener(this));
			listener.recaptureButton.setText("继续提交");
			listener.recaptureButton.setOnClickListener(new RuleAppealClickListener(this));
		} else if (code == 100011) {
			listener.titleView.setText(title);
			listener.bodyView.setText(Html.fromHtml(body));
			listener.skipButton.setText(R.string.safety_god_redetect_btn_text);
			listener.skipButton.setOnClickListener(new RuleStepEightClickListener(this));
			listener.recaptureButton.setText("租车/购车加盟");
			listener.recaptureButton.setOnClickListener(new RuleRentCarClickListener(this));
		} else if (code == 100008) {
			listener.presenter.showVideoFragment(title, body);
		}
	}
}
