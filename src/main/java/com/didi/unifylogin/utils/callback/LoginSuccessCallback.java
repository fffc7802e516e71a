/*
 * Handles login replies that carry the login-success fields, dealing with three server error codes
 * before normal processing. Both onSuccess and onResponse cast the reply to T and pass it to
 * handleResponse. That method hides progress, stops on null, then lets handleLoginError claim the
 * reply. Only unclaimed replies go on to ResponseCallback.onResponse, which calls the subclass's
 * boolean handleResponse and shows an error subtitle when it returns false. The optional presenter
 * is used only to switch to the multi-identity state.
 */
package com.didi.unifylogin.utils.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

public abstract class LoginSuccessCallback<T extends BaseLoginSuccessResponse> extends ResponseCallback {

    /**
     * Set only by the three-argument constructor and null otherwise; in that case the 41071 branch
     * stores the uid but changes no state.
     */
    protected LoginPresenter stateListener;

    public LoginSuccessCallback(@NonNull LoginBaseView loginBaseView) {
        super(loginBaseView);
    }

    public LoginSuccessCallback(LoginBaseView loginBaseView, boolean isShowLoading) {
        super(loginBaseView, isShowLoading);
    }

    public LoginSuccessCallback(LoginBaseView loginBaseView, LoginPresenter listener, boolean isShowLoading) {
        super(loginBaseView, isShowLoading);
        if (listener != null) {
            stateListener = listener;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The unchecked cast erases to BaseLoginSuccessResponse, so a result of any other type
        // fails here with ClassCastException.
        handleResponse((T) result);
    }

    @Override
    public void onResponse(BaseResponse response) {
        handleResponse((T) response);
    }

    public void handleResponse(T response) {
        // 此时显示报错信息
        if (showLoading) {
            loginView.hideProgress();
        }
        if (response == null) {
            loginView.setBackIconRes(R.string.login_unify_net_error);
            return;
        }
        // A true return means the error code was handled in full, so the generic path below, which
        // would also set a subtitle, is skipped.
        if (handleLoginError(response)) {
            return;
        }
        // super.onResponse repeats the progress hiding and the null check, then calls the
        // subclass's boolean handleResponse.
        super.onResponse(response);
    }

    /**
     * 登录成功下对于各种error的统一处理
     *
     * @param response baseResponse
     * @return true表示error已经被处理完全
     */
    protected boolean handleLoginError(BaseLoginSuccessResponse response) {
        // Only these three codes are claimed; every other errno, including success, falls to
        // default and returns false.
        switch (response.errno) {
            case 41075:
                if (loginView != null) {
                    loginView.hideProgress();
                    // Server text wins; a null or empty error falls back to the packaged
                    // update-app string.
                    String error = !TextUtils.isEmpty(response.error) ? response.error :
                            context.getString(R.string.login_unify_login_update_app_toast);
                    loginView.setSubtitle(error);
                    EventTracker.trackEvent("pub_pas_login_version_upgrade_sw");
                }
                return true;
            case 41071:
                if (loginView != null) {
                    loginView.hideProgress();
                }
                // The uid is stored in UserStore even when no presenter is set to change the
                // state.
                UserStore.getInstance().setUid(response.uid);
                if (stateListener != null) {
                    stateListener.showState(LoginState.STATE_MULTI_IDENTITY);
                }
                return true;
            case 41072:
                if (loginView != null) {
                    loginView.hideProgress();
                    String error = !TextUtils.isEmpty(response.error) ? response.error :
                            context.getString(R.string.login_unify_request_timeout);
                    loginView.setSubtitle(error);
                    EventTracker.trackEvent("pub_pas_login_authentication_overtime_sw");
                    // Unlike the other branches, this one also dismisses the loading view after
                    // showing the timeout text.
                    loginView.dismissLoading();
                }
                return true;
            default:
                break;
        }
        return false;
    }

}
