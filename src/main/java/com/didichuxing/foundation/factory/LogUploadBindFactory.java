/*
 * Constructs LogUploadHandler for LogupBindListener; registered after LogUploadHandlerFactory for
 * the same class, it replaces that entry in the registry's factory map.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.LogUploadHandler;

import java.util.concurrent.Callable;

final class LogUploadBindFactory implements Callable<LogUploadHandler> {
    @Override
    public LogUploadHandler call() throws Exception {
        return create();
    }

    public LogUploadHandler create() throws Exception {
        return new LogUploadHandler();
    }
}
