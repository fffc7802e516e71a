/*
 * Builds a new ToastInitCallbacks on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.business.view.toast.ToastInitCallbacks;

import java.util.concurrent.Callable;

final class ToastInitCallbacksFactory implements Callable {

    public ToastInitCallbacks create() throws Exception {
        return new ToastInitCallbacks();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
