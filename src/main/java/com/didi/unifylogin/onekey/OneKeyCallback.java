/*
 * Listener that OneKeyHelper.startOneKey passes to the one-key manager. It does not touch the view
 * inside the callback: success and failure each post a Runnable through ThreadUtil, and that
 * Runnable reads view and context from this object.
 */
package com.didi.unifylogin.onekey;

import android.content.Context;

import com.didi.sdk.util.ThreadUtil;
import com.didi.thirdpartylogin.base.onekey.GetPhoneListener;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.thirdpartylogin.base.onekey.RequestOneKeyScene;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

final class OneKeyCallback implements GetPhoneListener {

    final LoginBaseView view;

    final Context context;

    OneKeyCallback(LoginBaseView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onGetPhoneSuccess(OneKeyPhoneModel oneKeyPhoneModel) {
        // The phone model is not forwarded; OneKeySuccessRunnable only changes progress and state.
        ThreadUtil.post(new OneKeySuccessRunnable(this));
    }

    @Override
    public void onGetPhoneFail(String e) {
        ThreadUtil.post(new OneKeyErrorRunnable(this));
    }

    @Override
    public void onGetPhoneFinish() {

    }

    @Override
    public RequestOneKeyScene getScene() {
        return RequestOneKeyScene.SCENE_ONE_KEY_ENTER_PAGE;
    }
}
