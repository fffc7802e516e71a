/*
 * Checks the order id, then starts a scene-message fetch of the message box and hands the reply to
 * a MsgBoxResponseListener, which filters it before it reaches the caller's callback.
 */
package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data;

import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.MsgBoxCallback;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.orderflow.common.net.tasks.SceneMessageApi;
import com.peltelin.driver.sdk.util.StringUtils;

class MsgBoxHttpRequester {

	private static final int NO_DATA_ERRNO = 22270;

	/**
	 * A null or empty order id returns without sending a request, so the callback gets neither
	 * onSuccess nor onFailure.
	 */
	public void requestMsgBox(int source, String orderId, MsgBoxCallback<MsgBoxData.GetMsgBox> callback) {
		if (StringUtils.isEmpty(orderId)) {
			return;
		}
		// A new SceneMessageApi is made for each call, and no state is kept between requests.
		SceneMessageApi sceneMessageApi = new SceneMessageApi();
		sceneMessageApi.fetchMsgBox(source, orderId, new MsgBoxResponseListener(this, callback));
	}

}
