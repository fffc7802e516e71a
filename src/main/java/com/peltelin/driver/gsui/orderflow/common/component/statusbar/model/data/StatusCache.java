/*
 * Holds the latest message box and accepts a new one only if its status is not lower than the
 * cached one, so the kept status never goes backwards.
 */
package com.peltelin.driver.gsui.orderflow.common.component.statusbar.model.data;

import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 消息盒子的缓存类
 *
 */
class StatusCache {

	private MsgBoxData.GetMsgBox cachedMsg = null;
	final static String TAG = "StatusCache";

	public MsgBoxData.GetMsgBox get() {
		return cachedMsg;
	}

	/**
	 * The return value says whether msg was stored, and StatusDataManager uses it to decide
	 * whether to notify its listener.
	 */
	public boolean save(MsgBoxData.GetMsgBox msg) {
		if (shouldReplace(msg)) {
			AppLogger.getInstance().debug(TAG,"StatusCache saveMsg");
			cachedMsg = msg;
			return true;
		}
		return false;
	}

	private boolean shouldReplace(MsgBoxData.GetMsgBox msg) {
		if (msg == null) {
			return false;
		}

		// Equal status counts as newer. With cached status 3, a message of status 3 or 4 is saved
		// and one of status 2 is rejected.
		if (cachedMsg != null) {
			return cachedMsg.status <= msg.status;
		}
		return true;
	}
}
