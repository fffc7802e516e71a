/*
 * Stand-in for the upgrade SDK's request layer (package absent from the first commit): asks the
 * update switch (CubeRequester, /muse/update/switch) whether to check for an update.
 */
package com.didichuxing.upgrade.net;

import android.content.Context;

import com.didichuxing.upgrade.request.CubeRequester;

public final class CubeRequest {
    public interface Callback {
        /** The switch is on; interval is the least number of seconds between two update dialogs. */
        void onSuccess(int versionId, int interval);

        /** The switch is off (CubeRequester.RESULT_SWITCH_OFF), or the HTTP status, or 99. */
        void onFail(int errorCode);
    }

    private CubeRequest() {
    }

    public static void request(Context context, final Callback callback) {
        CubeRequester.start4(context, new CubeRequester.SwitchCallback() {
            @Override
            public void onSwitchResult(int flag) {
                callback.onFail(flag);
            }

            @Override
            public void onSwitchResult(int flag, int interval) {
                if (flag == CubeRequester.RESULT_SWITCH_ON) {
                    callback.onSuccess(0, interval);
                } else {
                    callback.onFail(flag);
                }
            }
        });
    }
}
