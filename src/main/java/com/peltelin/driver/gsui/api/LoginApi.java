/*
 * Entry point for the login requests. checkIdStatus and login each wrap their arguments in a task,
 * queue it on the background scheduler and return at once. Results reach callers only through the
 * callbacks, and idCardNo may be null.
 */
package com.peltelin.driver.gsui.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.nmodel.NCheckIdStatusResponse;
import com.peltelin.driver.nmodel.NLoginResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class LoginApi {

    public void checkIdStatus(@NonNull String token, NetCallback<NCheckIdStatusResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new CheckIdStatusTask(this, token, callback));
    }

    public void login(@NonNull String token, @Nullable String idCardNo, NetCallback<NLoginResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new LoginTask(this, token, idCardNo, callback));
    }

}
