/*
 * Presenter contract with one call that starts face verification.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface FaceVerifyContract extends LoginPresenter {
    void startFaceVerify();
}
