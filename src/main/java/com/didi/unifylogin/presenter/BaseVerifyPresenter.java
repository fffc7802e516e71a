/*
 * Abstract presenter base that a CheckableView screen builds on over BaseLoginPresenter. It hides
 * progress on pause unless a third-party token is ready, and sends third-party login to the
 * login-problem state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.ThirdPartyLoginContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.CheckableView;

public abstract class BaseVerifyPresenter<V extends CheckableView>
    extends BaseLoginPresenter<V>
    implements ThirdPartyLoginContract {

    public BaseVerifyPresenter(@NonNull V view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void onPause() {
        super.onPause();

        // When a third-party token is ready, the progress indicator stays up across the pause;
        // otherwise it is hidden.
        if (!thirdPartyTokenReady) {
            view.hideProgress();
        }
    }

    @Override
    public void loginThirdParty() {
        showState(LoginState.STATE_LOGIN_PROBLEM);
    }
}
