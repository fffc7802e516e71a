/*
 * On click, finishes the host activity reached through the UploadResponseCallback and sends result
 * code 111 to GodTracker.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;

class VinMismatchClickListener implements View.OnClickListener {
	
	final UploadResponseCallback page;
	
	VinMismatchClickListener(UploadResponseCallback page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View v) {
		page.host.activity.finish();
		GodTracker.getInstance().notifyResult(111, "vin码不一致");
	}
}
