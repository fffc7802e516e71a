/*
 * Stand-in for the upgrade SDK's request layer: the update check (CheckUpdateRequester,
 * /muse/update/v2); the callback is called on the main thread.
 */
package com.didichuxing.upgrade.net;

import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.request.CheckUpdateRequester;

import java.util.Map;

public class UpdateRequest {
    public interface Callback {
        void onSuccess(UpgradeInfo2 info);

        void onFail(int errorCode);
    }

    private final CheckUpdateRequester requester;

    public UpdateRequest(Map<String, String> params, final Callback callback) {
        requester = new CheckUpdateRequester(params, new CheckUpdateRequester.UpdateCallback() {
            @Override
            public void onFailure(int errCode, String msg) {
                callback.onFail(errCode);
            }

            @Override
            public void onSuccess(boolean hasUpdate, UpgradeInfo2 info) {
                callback.onSuccess(info);
            }
        });
    }

    /** Sends the check on the calling thread, which must not be the main one. */
    public void execute() {
        requester.requestUpdate();
    }
}
