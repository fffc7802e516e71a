/*
 * Retryable presenter contract that takes the user's name as a string.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.RetryablePresenter;

public interface NameContract extends RetryablePresenter {
    void setName(String name);
}
