package com.didi.unifylogin.recommend;

import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.thirdpartylogin.base.onekey.PreGetPhoneListener;
import com.didi.thirdpartylogin.base.onekey.RequestOneKeyScene;
import com.didi.unifylogin.utils.LogUtil;

import java.util.Timer;

/**
 * Waits for a phone pre-fetch on behalf of OneKeyRecommendStrategy and turns its completion into a
 * recommendation. Unless OneKeyTimeoutTask has already set timedOut, completion cancels the
 * pending timeout. It then posts RESULT_ONE_KEY if the one-key login now reports a pre-fetched
 * phone, and RESULT_DEFAULT otherwise, and finally clears the pre-fetch listener.
 */
class OneKeyPhoneCallback implements PreGetPhoneListener {
    final Timer                                    timer;
    final OneKeyLogin oneKeyLogin;
    final OneKeyRecommendStrategy strategy;

    OneKeyPhoneCallback(OneKeyRecommendStrategy strategy, Timer timer, OneKeyLogin oneKeyLogin) {
        this.strategy    = strategy;
        this.timer       = timer;
        this.oneKeyLogin = oneKeyLogin;
    }

    @Override
    public RequestOneKeyScene getScene() {
        return RequestOneKeyScene.SCENE_ONE_KEY_INIT;
    }

    @Override
    public void onComplete() {
        if (!strategy.timedOut) {
            timer.cancel();
            boolean isGotPhone = oneKeyLogin.isPreGetPhone();
            LogUtil.log("isGettingPhone " + isGotPhone);
            if (isGotPhone) {
                strategy.sendResult(RecommendManager.RESULT_ONE_KEY);
            } else {
                strategy.sendResult(RecommendManager.RESULT_DEFAULT);
            }
            oneKeyLogin.clearPreGetPhoneListener();
        }
    }

    /**
     * Only onComplete decides the result, so the success and failure callbacks are not used.
     */
    @Override
    public void onSuccess(OneKeyPhoneModel model) {

    }

    @Override
    public void onFail(String msg) {

    }
}
