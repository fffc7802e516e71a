/*
 * Single entry point that passes the Application to AsyncWorker.doAsyncInit for initialization.
 */
package com.didichuxing.mas.sdk.quality.collect.a;

import android.app.Application;

import com.didichuxing.omega.sdk.analysis.AsyncWorker;

public class SdkInitializer {

    public static void init(Application application) {
        AsyncWorker.doAsyncInit(application);
    }

}
