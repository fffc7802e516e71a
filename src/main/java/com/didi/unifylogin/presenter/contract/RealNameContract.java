/*
 * Retryable presenter contract that is told when the real-name step is done.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.RetryablePresenter;

public interface RealNameContract extends RetryablePresenter {
    void onRealNameDone();
}
