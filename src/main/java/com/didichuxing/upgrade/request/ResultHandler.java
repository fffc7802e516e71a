/*
 * Maps CheckUpdateRequester's messages to UpdateCallback calls on the looper it was created with.
 * The what values 1, 2 and 3 match MSG_SUCCESS, MSG_PARSE_FAILED and MSG_HTTP_ERROR. Messages are
 * dropped when the requester has no callback.
 */
package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.upgrade.model.UpgradeInfo2;

class ResultHandler extends Handler {

    final CheckUpdateRequester requester;

    ResultHandler(CheckUpdateRequester requester, Looper looper) {
        super(looper);
        this.requester = requester;
    }

    @Override
    public void handleMessage(Message msg) {
        if (requester.callback == null) {
            return;
        }
        if (msg == null) {
            return;
        }
        UpgradeInfo2 result;
        switch (msg.what) {
            case 1:
                result = (UpgradeInfo2) msg.obj;
                requester.dispatchResult(result);
                break;
            // Reports only when a status code is attached. The exception path sends none, so it
            // produces no callback.
            case 3:
                int resCode;
                if (msg.obj != null) {
                    resCode = (int) msg.obj;
                    requester.callback.onFailure(resCode, "请求失败，网络状态码为:" + resCode);
                }
                break;
            case 2:
                // The -1 code and text match PARSE_ERROR_CODE and PARSE_FAILED_TEXT in
                // CheckUpdateRequester.
                requester.callback.onFailure(-1, "数据解析失败");
                break;
        }
    }
}
