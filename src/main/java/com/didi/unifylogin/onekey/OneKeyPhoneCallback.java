/*
 * Listener used by OneKeyPhoneLogin.login. On success it moves the page from its current
 * LoginState to STATE_ONE_KEY. On failure it logs the reason, moves to STATE_INPUT_PHONE and calls
 * setCloseable(false). Unlike OneKeyCallback, it acts on the view directly inside the callback
 * rather than posting a Runnable, and it never hides progress.
 */
package com.didi.unifylogin.onekey;

import com.didi.thirdpartylogin.base.onekey.GetPhoneListener;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.thirdpartylogin.base.onekey.RequestOneKeyScene;
import com.didi.unifylogin.base.state.LoginStateTransformer;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

class OneKeyPhoneCallback implements GetPhoneListener {

    /**
     * The OneKeyPhoneLogin whose view field is the target of every transition.
     */
    final OneKeyPhoneLogin loginLogger;

    OneKeyPhoneCallback(OneKeyPhoneLogin loginLogger) {
        this.loginLogger = loginLogger;
    }

    @Override
    public void onGetPhoneFinish() {
        LogUtil.log("OneKeyPhoneLogin", "onGetPhoneFinish");
    }

    @Override
    public void onGetPhoneSuccess(OneKeyPhoneModel oneKeyPhoneModel) {
        LoginStateTransformer.transform(
                loginLogger.view.getLoginState(),
                LoginState.STATE_ONE_KEY,
                loginLogger.view
        );
    }

    @Override
    public void onGetPhoneFail(String s) {
        LogUtil.log("OneKeyPhoneLogin", " -> onGetPhoneFail:" + s);
        LoginStateTransformer.transform(
                loginLogger.view.getLoginState(),
                LoginState.STATE_INPUT_PHONE,
                loginLogger.view
        );
        loginLogger.view.setCloseable(false);
    }

    @Override
    public RequestOneKeyScene getScene() {
        return RequestOneKeyScene.SCENE_ONE_KEY_ENTER_PAGE;
    }
}
