package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The face verification the program registers: set up once, then started with its params.
 */
public interface FaceVerifyService extends FaceVerifyServiceProvider {
    void init(Context context);

    void startFaceVerify(FaceSetupParams param, UserFaceVerifyCallback callback);

    /** Whether the params cannot start a verification. */
    boolean isIllegalParams(FaceSetupParams param);
}
