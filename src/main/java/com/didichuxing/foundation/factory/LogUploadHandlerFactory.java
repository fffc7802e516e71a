/*
 * Builds a new LogUploadHandler through create; ServiceRegistry later maps the same class to
 * LogUploadBindFactory, which overwrites this factory's entry.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.LogUploadHandler;

import java.util.concurrent.Callable;

final class LogUploadHandlerFactory implements Callable<LogUploadHandler> {
    @Override
    public LogUploadHandler call() throws Exception {
        return create();
    }

    public LogUploadHandler create() throws Exception {
        return new LogUploadHandler();
    }
}
