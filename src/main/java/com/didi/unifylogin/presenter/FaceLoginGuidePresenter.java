/*
 * Guides the user through face login. A retry starts a fresh face sign-in on the same view and
 * context, and error types choose a fallback.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.ErrorContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.MarkerView;

public class FaceLoginGuidePresenter extends BaseLoginPresenter<MarkerView>
    implements ErrorContract {

    public FaceLoginGuidePresenter(@androidx.annotation.NonNull MarkerView view,
                                   @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    /**
     * 重试
     */
    @Override
    public void retry() {
        // A new SignInByFacePresenter is built on each retry, so nothing carries over from the
        // last attempt.
        new SignInByFacePresenter(view, context)
                .signIn();
    }

    @Override
    public void showError(int type) {
        // Type 1 switches to code login and returns early, so no click event is tracked for it.
        if (type == 1) { // 验证码
            setScene(LoginScene.SCENE_CODE_LOGIN);
            showState(LoginState.STATE_CODE);
            return;
        }
        // Type 2 also dismisses loading before the event below. Any other type only sends the
        // event.
        if (type == 2) {
            view.dismissLoading();
        }
        new EventTracker("pub_face_login_guide_ck").send();
    }

}
