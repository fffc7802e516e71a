package com.didi.unifylogin.recommend;

import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.thirdpartylogin.base.onekey.PreGetPhoneListener;
import com.didi.thirdpartylogin.base.onekey.RequestOneKeyScene;
import com.didi.unifylogin.utils.LogUtil;

import java.util.Timer;

/**
 * Waits for a phone pre-fetch started on behalf of NewUserRecommendStrategy and turns its
 * completion into a recommendation. It shares the strategy's timedOut flag and the timer with
 * NewUserTimeoutTask.
 */
class NewUserPhoneCallback implements PreGetPhoneListener {
    final Timer                                    timer;
    final OneKeyLogin oneKeyLogin;
    final NewUserRecommendStrategy strategy;

    NewUserPhoneCallback(NewUserRecommendStrategy strategy, Timer timer, OneKeyLogin oneKeyLogin) {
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
        // After a timeout the default result has already been posted, so a late completion does
        // nothing.
        if (!strategy.timedOut) {
            // Cancels the pending timeout before posting: RESULT_ONE_KEY if a phone is now
            // pre-fetched, RESULT_DEFAULT otherwise.
            timer.cancel();
            boolean isGotPhone = oneKeyLogin.isPreGetPhone();
            LogUtil.log("NewUserRecommendStrateg isGettingPhone " + isGotPhone);
            if (isGotPhone) {
                strategy.sendResult(RecommendManager.RESULT_ONE_KEY);
            } else {
                strategy.sendResult(RecommendManager.RESULT_DEFAULT);
            }
            oneKeyLogin.clearPreGetPhoneListener();
        }
    }

    /**
     * Only onComplete decides the result, so success and failure details are not used here.
     */
    @Override
    public void onSuccess(OneKeyPhoneModel model) {

    }

    @Override
    public void onFail(String msg) {

    }
}
