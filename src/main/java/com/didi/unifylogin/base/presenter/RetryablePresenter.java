/*
 * Presenter contract that adds retry to the LoginPresenter methods.
 */
package com.didi.unifylogin.base.presenter;

public interface RetryablePresenter extends LoginPresenter {
    void retry();
}
