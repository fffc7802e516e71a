/*
 * Returns a newly constructed ToastServiceImpl for ToastServiceProvider on every invocation; call
 * is only a pass-through to create.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.business.view.toast.ToastServiceImpl;

import java.util.concurrent.Callable;

final class ToastFactory implements Callable<ToastServiceImpl> {
    @Override
    public ToastServiceImpl call() throws Exception {
        return create();
    }

    public ToastServiceImpl create() throws Exception {
        return new ToastServiceImpl();
    }
}
