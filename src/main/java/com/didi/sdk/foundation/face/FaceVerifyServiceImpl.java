/*
 * Adapts the face-verify service onto FaceVerifyHelper. init and the parameter check pass straight
 * through, while start wraps the caller's callback so that a token-error result, after being
 * delivered, also logs the user out.
 */
package com.didi.sdk.foundation.face;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.FaceVerifyService;
import com.didi.sdk.business.api.Tracker;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(FaceVerifyService.class)
public class FaceVerifyServiceImpl implements FaceVerifyService {

    private static final String LOG_TAG = "FaceVerifyServiceImpl -> ";

    @Override
    public void init(@NonNull Context context) {
        FaceVerifyHelper.INSTANCE.init(context,0);
    }

    @Override
    public void startFaceVerify(@NonNull FaceSetupParams param, @Nullable UserFaceVerifyCallback callback) {
        bindCallback(param, callback);
    }

    @Override
    public boolean isIllegalParams(@Nullable FaceSetupParams param) {
        return FaceVerifyHelper.INSTANCE.isIllegalParams(param);
    }

    private void bindCallback(FaceSetupParams param, UserFaceVerifyCallback callback) {
        // A null callback stays null, so no wrapper runs and no logout can follow a token error.
        FaceVerifyHelper.INSTANCE.startUserFaceVerify(param, callback != null ? new CallbackWrapper(callback) : null);
    }

    private static class CallbackWrapper implements UserFaceVerifyCallback {

        private UserFaceVerifyCallback callback;

        public CallbackWrapper(@NonNull UserFaceVerifyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleCallback(@NonNull UserFaceVerifyResult result) {
            // The caller sees the result first and logout happens only afterwards, so the caller's
            // handler runs while the user is still logged in.
            callback.handleCallback(result);

            boolean isTokenError = FaceVerifyHelper.INSTANCE.isTokenError(result);
            if (isTokenError) {
                // A token error is logged under LOG_TAG, then the login state is cleared with a
                // null Bundle.
                Tracker.getInstance().log(LOG_TAG, "logout. (ticket expired！)");

                // 清理掉用户的登陆态
                UserInfoManager.getInstance().logout((Bundle) null);
            }
        }
    }
}
