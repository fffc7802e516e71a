/*
 * Runs the UI response to a failed third-party token request and is posted by
 * ThirdPartyTokenCallback.onFailure. It shows a failure toast, increments OneKeyHelper's counter,
 * then picks one outcome. In the one-key bind scene with a one-key provider it goes to phone
 * binding. A one-key provider with a known phone number, a count above 2 and the dialog enabled in
 * LoginApi gets an offer to log in another way. Otherwise it only sets the token-error back icon
 * resource.
 */
package com.didi.unifylogin.base.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

class ThirdPartyFailureTask implements Runnable {

    final BaseLoginPresenter.ThirdPartyTokenCallback tokenCallback;

    ThirdPartyFailureTask(BaseLoginPresenter.ThirdPartyTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void run() {
        tokenCallback.presenter.view.showToast(tokenCallback.presenter.context.getString(R.string.login_unify_login_fail));
        // The increment happens before getCount is checked below. Example: a count of 2 before
        // this failure becomes 3 here and passes the > 2 test.
        OneKeyHelper.increment();
        LogUtil.log(tokenCallback.presenter.logTag + "getThirdPartyToken() onFailure :" + (tokenCallback.presenter.messenger != null ? tokenCallback.presenter.messenger.getScene().getSceneNum() : "null") + "  " + tokenCallback.provider.isOneKey());
        if (tokenCallback.presenter.messenger != null && tokenCallback.presenter.messenger.getScene() == LoginScene.SCENE_THIRD_ONE_BIND_LOGIN && tokenCallback.provider.isOneKey()) {
            tokenCallback.presenter.view.setBackIconRes(R.string.login_unify_onekey_get_token_error);
            new EventTracker("pub_authorized_login_oauth_fail_sw").send();
            tokenCallback.presenter.showState(LoginState.STATE_BIND_THIRD_PHONE);
        } else if (tokenCallback.provider.isOneKey() && OneKeyHelper.hasPhoneNumber() && OneKeyHelper.getCount() > 2 && LoginApi.isOtherWayDialogEnabled()) {
            // token_from is 2 for the oneKeyCL channel and 1 for any other one-key channel.
            int tokenFrom = "oneKeyCL".equals(tokenCallback.provider.getChannel()) ? 2 : 1;
            new EventTracker("pub_passport_app_login_other_sw").add("token_from", tokenFrom).send();
            // The click listener moves the presenter to phone input; the cancel listener only
            // tracks the click.
            tokenCallback.presenter.view.showTwoButtonDialog(tokenCallback.presenter.context.getString(R.string.login_unify_login_authorize_failed),
                    tokenCallback.presenter.context.getString(R.string.login_unify_login_with_other_way),
                    tokenCallback.presenter.context.getString(R.string.login_unify_third_hint),
                    tokenCallback.presenter.context.getString(R.string.login_unify_third_party_cancel_btn),
                    new OtherWayClickListener(this),
                    new OtherWayCancelListener(this));
        } else {
            tokenCallback.presenter.view.setBackIconRes(R.string.login_unify_onekey_get_token_error);
        }
    }
}
