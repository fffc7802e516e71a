/*
 * Applies per-session settings from a guide response to FaceCore and CompareConfig, then forwards
 * the response or the failure to the caller's AbsHttpCallback through HttpUtils.
 */
package com.didichuxing.diface.biz.guide.remote;

import com.didichuxing.diface.biz.bioassay.self.M.compare.CompareConfig;
import com.didichuxing.diface.core.FaceCore;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class GuideCallback implements RpcService.Callback<GuideResult> {
    final GuideRequester requester;
    final AbsHttpCallback callback;

    GuideCallback(GuideRequester requester, AbsHttpCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onSuccess(GuideResult result) {
        handleResult(result);
    }

    public void handleResult(GuideResult result) {
        if (result != null) {
            if (result.data != null && result.data.result != null) {
                // Each setting is on when its field is 0, so buried == 0 calls setBuried(true);
                // settings are applied before delivery, so the listener already sees them.
                FaceCore.getInstance().setBuried(result.data.result.buried == 0);
                FaceCore.getInstance().setSecure(result.data.result.secure == 0);
                FaceCore.getInstance().setSyncOpenCamera(result.data.result.syncOpenCamera);
                CompareConfig.setMark(result.data.result.mark == 0);
            }

        }

        // A null result, or one without data, is still delivered as a success, with no settings
        // changed.
        HttpUtils.deliverSuccess(callback, result);
    }

    @Override
    public void onFailure(IOException e) {
        HttpUtils.deliverFailure(callback, e);
    }
}
