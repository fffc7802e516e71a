/*
 * Turns InfoRequester messages into its callback calls on the handler's looper. A message carrying
 * an UpgradeInfo2 counts as success. Otherwise msg.what is reported as the error code and logged.
 */
package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.util.LogUtils;

class InfoResultHandler extends Handler{

    final InfoRequester requester;

    InfoResultHandler(InfoRequester requester, Looper looper) {
        super(looper);
        this.requester = requester;
    }

    @Override
    public void handleMessage(Message msg) {
        // Without a callback there is no receiver, so the message is dropped silently.
        if (requester.callback == null) {
            return;
        }

        // A null message is reported with the fixed code 999.
        if (msg == null) {
            requester.callback.onRequestFailed(999);
            return;
        }

        UpgradeInfo2 result = (UpgradeInfo2) msg.obj;

        if (result != null) {
            requester.callback.onRequestSuccess(result);
        } else {
            requester.callback.onRequestFailed(msg.what);
            LogUtils.log("UpgradeSDK_InfoRequester", "request update info failed. errCode = " + msg.what);
        }
    }
}
