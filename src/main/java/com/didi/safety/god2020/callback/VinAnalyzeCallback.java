/*
 * Handles the VIN analysis started by VinRefetchClickListener. On success it dismisses the dialog,
 * relabels the next button to lead to step 5, shows the returned car info, and copies brandId and
 * seriesId into the listener's upload response. On failure it only dismisses the dialog.
 */
package com.didi.safety.god2020.callback;

import android.text.Html;
import android.text.TextUtils;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ApiCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;

class VinAnalyzeCallback extends ApiCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> {
	
	final VinRefetchClickListener holder;
	
	VinAnalyzeCallback(VinRefetchClickListener holder) {
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(VinAnalizeResp2 resp) {
		holder.dialog.dismiss();
		holder.nextButton.setText(R.string.safety_god_x1_btn_text_step1);
		holder.nextButton.setOnClickListener(new StepFiveClickListener(this));
		if (resp != null) {
			// An empty carInfo leaves the previous car text in place.
			if (! TextUtils.isEmpty(resp.carInfo)) {
				holder.carInfoView.setText(Html.fromHtml(resp.carInfo));
			}
			holder.uploadResp.brandId = resp.brandId;
			holder.uploadResp.seriesId = resp.seriesId;
		}
	}
	
	@Override
	public void onFailed(int code, String msg) {
		holder.dialog.dismiss();
	}
}
