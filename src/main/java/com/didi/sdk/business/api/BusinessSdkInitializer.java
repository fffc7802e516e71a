package com.didi.sdk.business.api;

import android.app.Application;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Sets up the SDK's business services once per process: the registered analytics tracker, the
 * login module, the toggles and the face verification.
 */
public final class BusinessSdkInitializer {
    private static final BusinessSdkInitializer INSTANCE = new BusinessSdkInitializer();

    private boolean initialized;

    private BusinessSdkInitializer() {
    }

    public static BusinessSdkInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        // The flag is set before the steps run, so if a step throws, a later init call does not
        // retry any of them.
        initialized = true;
        OmegaServiceProvider tracker = ServiceLoader.load(OmegaServiceProvider.class).first();
        // A registered tracker that is not an OmegaApi is left uninitialised, and the remaining
        // steps still run.
        if (tracker instanceof OmegaApi) {
            ((OmegaApi) tracker).init(application);
        }
        // the login module: the host's login pages, their settings and its sign-in listener
        UserInfoManager.getInstance().initLogin(application);
        // the toggles: their server and the parameters the request handler adds to each fetch
        ApolloServiceProvider.getService().init(application);
        // the face check (the online intercept starts one)
        FaceVerifyService.getInstance().init(application);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
