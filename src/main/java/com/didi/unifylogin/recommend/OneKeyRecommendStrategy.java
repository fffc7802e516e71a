/*
 * Last step of the recommendation chain; it recommends one-key login when a phone number is
 * available or soon will be. A stored phone model with a non-empty phone posts RESULT_ONE_KEY at
 * once. A pre-fetch still running is awaited through OneKeyPhoneCallback, with OneKeyTimeoutTask
 * firing after TIMEOUT_MS. Otherwise, and when no one-key login is registered, RESULT_DEFAULT is
 * posted.
 */
package com.didi.unifylogin.recommend;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.unifylogin.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 一键登录策略
 */
class OneKeyRecommendStrategy extends RecommendStrategy {

    private static final String TAG = "OneKeyRecommendStrategy";

    /**
     * Written by OneKeyTimeoutTask and checked by OneKeyPhoneCallback, so a completion after the
     * timeout posts nothing.
     */
    boolean timedOut = false;

    public OneKeyRecommendStrategy(RecommendManager manager) {
        super(manager);
    }

    @Override
    void doStrategy() {
        LogUtil.log(TAG + " doStrategy");
        final OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        if (oneKeyLogin == null) {
            LogUtil.log(TAG + "->oneKeyLogin is null");
            nextStrategy();
            return;
        }
        // Unlike the new-user step, this checks the phone model's number directly instead of
        // isPreGetPhone.
        OneKeyPhoneModel phoneModel = oneKeyLogin.getPhoneModel();
        if (phoneModel != null && !TextUtils.isEmpty(phoneModel.getPhone())) {
            LogUtil.log(TAG + "->has pre phone");
            sendResult(RecommendManager.RESULT_ONE_KEY);
        } else if (oneKeyLogin.isPreGettingPhone()) {
            LogUtil.log(TAG + "->isGettingPhone");
            TimerTask timeoutTask = new OneKeyTimeoutTask(this);
            Timer timer = new Timer();
            timer.schedule(timeoutTask, RecommendManager.TIMEOUT_MS);
            oneKeyLogin.addPreGetPhoneListener(new OneKeyPhoneCallback(this, timer, oneKeyLogin));
        } else {
            sendResult(RecommendManager.RESULT_DEFAULT);
        }
    }

    @Override
    void nextStrategy() {
        sendResult(RecommendManager.RESULT_DEFAULT);
    }
}
