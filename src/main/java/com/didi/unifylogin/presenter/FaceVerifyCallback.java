/*
 * Receives the face-check result started by SetCellPresenter3.startFaceVerification. For a result
 * from 0 to 9 it stores the session id in the messenger and resubmits setCell, which then sends
 * that session id instead of the access token. Other results only log a failure event.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

class FaceVerifyCallback implements LoginListeners.FaceCallback {
    final SetCellPresenter3 presenter;
    final String sessionId;

    FaceVerifyCallback(SetCellPresenter3 presenter, String sessionId) {
        this.presenter = presenter;
        this.sessionId = sessionId;
    }

    @Override
    public void onFaceResult(int errno) {
        if (errno >= 0 && errno < 10) {
            presenter.messenger.setSessionId(sessionId);
            presenter.setCell(false, false);
        } else {
            EventTracker.trace("tone_p_x_login_face_failtoast");
        }
        // This runs for every result, after any resubmission has been started.
        presenter.view.onVerifyFailed();
    }
}
