/*
 * Receives the face-check result for face sign-in. A result from 0 to 9 calls
 * SignInByFacePresenter.signIn again; any other value, such as 10 or -1, only logs a failure
 * event.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.EventTracker;

class FaceResultListener implements LoginListeners.FaceCallback {
    final SignInByFacePresenter presenter;

    FaceResultListener(SignInByFacePresenter signInByFacePresenter) {
        presenter = signInByFacePresenter;
    }

    @Override
    public void onFaceResult(int result) {
        if (result >= 0 && result < 10) {
            presenter.signIn();
            return;
        }
        EventTracker.trace("tone_p_x_login_face_failtoast");
    }
}
