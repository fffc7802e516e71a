package com.didi.unifylogin.recommend;

import com.didi.unifylogin.utils.LogUtil;

import java.util.TimerTask;

/**
 * Fires when a new-user phone pre-fetch runs past TIMEOUT_MS. It posts the default result, then
 * sets timedOut so NewUserPhoneCallback ignores a later completion.
 */
class NewUserTimeoutTask extends TimerTask {
    final NewUserRecommendStrategy owner;

    NewUserTimeoutTask(NewUserRecommendStrategy owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogUtil.log("NewUserRecommendStrateg NewUserRecommendStrategy preGetPhone timeout");
        owner.sendResult(RecommendManager.RESULT_DEFAULT);
        owner.timedOut = true;
    }
}
