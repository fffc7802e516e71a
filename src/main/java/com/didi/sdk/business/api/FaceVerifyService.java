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

    /** The registered face verification, or null when none is registered. */
    static FaceVerifyService getInstance() {
        // Takes the first registered provider. A provider that implements only the base contract
        // counts as none, so callers must handle null.
        FaceVerifyServiceProvider provider = com.didichuxing.foundation.factory.ServiceLoader.load(FaceVerifyServiceProvider.class).first();
        return provider instanceof FaceVerifyService ? (FaceVerifyService) provider : null;
    }

    /** Starts a verification asked in builder form; the callback may be null. */
    default void verify(FaceVerifyConfig.Request request, UserFaceVerifyCallback callback) {
        // Builds fresh params on each call. A null request throws here before anything starts.
        startFaceVerify(request.toSetupParams(), callback);
    }
}
