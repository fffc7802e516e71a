/*
 * Receives the face-check result started by SetCellPresenter4.showFaceVerify and, when the score
 * is accepted, writes the session id into the messenger and sends setCell again with both flags
 * false.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.EventTracker;

class FaceVerifyCallback2 implements LoginListeners.FaceCallback {
    final SetCellPresenter4 presenter;
    final String phone;

    FaceVerifyCallback2(SetCellPresenter4 setCellPresenter4, String phone) {
        this.presenter = setCellPresenter4;
        this.phone = phone;
    }

    @Override
    public void onFaceResult(int score) {
        // Only scores 0 through 9 pass; for example -1 or 10 logs the fail event and returns
        // without retrying.
        if (score < 0 || score >= 10) {
            EventTracker.trace("tone_p_x_login_face_failtoast");
            return;
        }
        // The phone field holds the session id that showFaceVerify was given, not a phone number.
        this.presenter.messenger.setSessionId(this.phone);
        this.presenter.setCell(false, false);
    }
}
