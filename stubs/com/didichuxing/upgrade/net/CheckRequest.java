/*
 * Stand-in for the upgrade SDK's request layer: the update check for a host that handles the
 * answer itself.
 */
package com.didichuxing.upgrade.net;

import com.didichuxing.upgrade.model.UpgradeInfo2;

import java.util.Map;

public class CheckRequest {
    public interface Callback {
        void onResult(boolean hasUpdate, UpgradeInfo2 info);

        void onFail(int errorCode);
    }

    private final UpdateRequest request;

    public CheckRequest(Map<String, String> params, final Callback callback) {
        request = new UpdateRequest(params, new UpdateRequest.Callback() {
            @Override
            public void onSuccess(UpgradeInfo2 info) {
                callback.onResult(info.hasUpdate, info);
            }

            @Override
            public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    public void execute() {
        request.execute();
    }
}
