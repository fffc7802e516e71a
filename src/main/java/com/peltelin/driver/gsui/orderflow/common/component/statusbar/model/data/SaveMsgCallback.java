/*
 * Passes a successfully fetched message box to StatusDataManager.dispatchMsgBox, where caching and
 * listener notification happen, and ignores failed fetches.
 */
package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data;

import com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.MsgBoxCallback;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;

class SaveMsgCallback implements MsgBoxCallback<MsgBoxData.GetMsgBox> {

	final StatusDataManager owner;

	SaveMsgCallback(StatusDataManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(MsgBoxData.GetMsgBox response) {
		owner.dispatchMsgBox(response);
	}

	@Override
	public void onFailure() {
	}
}
