package com.didi.unifylogin.recommend;

import com.didi.unifylogin.utils.LogUtil;

import java.util.TimerTask;

/**
 * Timer task that fires after TIMEOUT_MS while a one-key phone pre-fetch is pending. It posts the
 * default result, then sets timedOut so OneKeyPhoneCallback skips its own result.
 */
class OneKeyTimeoutTask extends TimerTask {
    final OneKeyRecommendStrategy owner;

    OneKeyTimeoutTask(OneKeyRecommendStrategy owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogUtil.log("OneKeyRecommendStrategy->getting phone timeout");
        owner.sendResult(RecommendManager.RESULT_DEFAULT);
        owner.timedOut = true;
    }
}
