/*
 * Builds a new FaceVerifyServiceImpl on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.face.FaceVerifyServiceImpl;

import java.util.concurrent.Callable;

final class FaceFactory implements Callable {

    public FaceVerifyServiceImpl create() throws Exception {
        return new FaceVerifyServiceImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
