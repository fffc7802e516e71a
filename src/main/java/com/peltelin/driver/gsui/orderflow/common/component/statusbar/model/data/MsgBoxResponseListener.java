/*
 * Turns a raw network result for the message box into the two outcomes of MsgBoxCallback. A zero
 * errno with data becomes onSuccess. Any other errno except 22270 shows the server message as a
 * toast and becomes onFailure. A transport failure becomes onFailure without a toast. The callback
 * may be null, in which case the result is still filtered and toasted but not delivered.
 */
package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.MsgBoxCallback;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.util.ToastUtils;

class MsgBoxResponseListener implements ResponseListener<MsgBoxData> {

	final MsgBoxHttpRequester owner;
	final MsgBoxCallback<MsgBoxData.GetMsgBox> callback;

	MsgBoxResponseListener(MsgBoxHttpRequester msgBoxHttpRequester,
						   MsgBoxCallback<MsgBoxData.GetMsgBox> msgBoxCallback) {
		owner = msgBoxHttpRequester;
		callback = msgBoxCallback;
	}

	@Override
	public void onSuccess(String s, MsgBoxData response) {
		// A missing response or missing data stops here without calling either callback method,
		// even when errno is nonzero, so the caller may never hear back.
		if (response == null || response.data == null) {
			return;
		}

		if (response.errno == 0) {
			if (callback != null) {
				callback.onSuccess(response.data);
			}
		} else {
			// 22270 时不提示也不回调
			if (response.errno != 22270) {
				// Example: errno 500 toasts response.errmsg and then calls onFailure, while errno
				// 22270 does neither.
				ToastUtils.showInfoToast(response.errmsg);
				if (callback != null) {
					callback.onFailure();
				}
			}
		}
	}

	@Override
	public void onFailure(String s, BaseNetResponse error) {
		// Unlike an error errno in onSuccess, a transport failure shows no toast.
		if (callback != null) {
			callback.onFailure();
		}
	}
}
