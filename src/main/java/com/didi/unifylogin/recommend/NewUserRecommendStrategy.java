/*
 * First step of the recommendation chain, started by RecommendManager.start, for users that
 * UserStore marks as being on a new phone. Users not on a new phone go on to
 * CacheRecommendStrategy. Otherwise, one-key login is recommended only when a one-key login exists
 * and allows automatic one-key. A phone already pre-fetched gives RESULT_ONE_KEY at once, and a
 * pre-fetch still running is awaited for up to TIMEOUT_MS. Every other case gives RESULT_DEFAULT.
 */
package com.didi.unifylogin.recommend;

import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 新用户登录策略
 *
 */
class NewUserRecommendStrategy extends RecommendStrategy {

    private static final String TAG = "NewUserRecommendStrateg";

    /**
     * Set by NewUserTimeoutTask on the timer thread and read by NewUserPhoneCallback, so a
     * completion after the timeout sends no second result.
     */
    boolean timedOut = false;

    public NewUserRecommendStrategy(RecommendManager manager) {
        super(manager);
    }

    @Override
    void doStrategy() {
        if (!UserStore.getInstance().isNewPhone()) {
            LogUtil.log(TAG + " isNewPhone:" + UserStore.getInstance().isNewPhone() + " do nextStrategy");
            nextStrategy();
            return;
        }
        final OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        // On a new phone, a missing or non-auto one-key login ends the chain with the default
        // result instead of trying the cache strategy.
        if (oneKeyLogin == null || !oneKeyLogin.isAutoToOneKey()) {
            LogUtil.log(TAG + " isNewPhone:oneKeyLogin == null || !oneKeyLogin.isAutoToOneKey()");
            sendResult(RecommendManager.RESULT_DEFAULT);
            return;
        }
        if (oneKeyLogin.isPreGetPhone()) {
            //已预取到手机号，推荐一键登录
            LogUtil.log(TAG + " oneKeyLogin.isPreGetPhone() success");
            sendResult(RecommendManager.RESULT_ONE_KEY);
            return;
        }

        LogUtil.log(TAG + " isPreGetPhone:" + oneKeyLogin.isPreGetPhone());
        if (oneKeyLogin.isPreGettingPhone()) {
            LogUtil.log(TAG + " isPreGettingPhone");
            TimerTask timeoutTask = new NewUserTimeoutTask(this);
            LogUtil.log(TAG + " isGetting phone");
            // The timer is started before the listener is added, and the callback cancels it on
            // completion. If 1500 ms pass first, NewUserTimeoutTask posts the default result.
            Timer timer = new Timer();
            timer.schedule(timeoutTask, RecommendManager.TIMEOUT_MS);
            LogUtil.log(TAG + " isGettingPhone");
            oneKeyLogin.addPreGetPhoneListener(new NewUserPhoneCallback(this, timer, oneKeyLogin));
        } else {
            sendResult(RecommendManager.RESULT_DEFAULT);
        }
    }

    @Override
    void nextStrategy() {
        new CacheRecommendStrategy(manager).doStrategy();
    }

}
