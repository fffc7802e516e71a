/*
 * Step of the recommendation chain that recommends third-party login when the channel the user
 * last used is still offered. It reads the stored last channel and scans the registered
 * third-party logins for one with the same channel name that is neither hidden nor unsupported. On
 * the first match it posts RESULT_THIRD_PARTY. With no stored channel, no login list or no usable
 * match, it hands over to OneKeyRecommendStrategy.
 */
package com.didi.unifylogin.recommend;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.ThirdPartyLogin;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;

/**
 * 三方登录策略
 *
 * @sence 老用户，走三方登录缓存
 */
class CacheRecommendStrategy extends RecommendStrategy {

    private static final String TAG = "CacheRecommendStrategy";

    public CacheRecommendStrategy(RecommendManager manager) {
        super(manager);
    }

    @Override
    void doStrategy() {
        String lastChannel = UserStore.getInstance().getLastThirdLoginChannel();
        LogUtil.log("CacheRecommendStrategydoStrategy ");

        if (!TextUtils.isEmpty(lastChannel) && ThirdPartyLoginManager.getThirdPartyLogins() != null) {
            LogUtil.log("CacheRecommendStrategydoStrategy lastThirdLoginChannel is NoEmpty");
            for (ThirdPartyLoginBase channel : ThirdPartyLoginManager.getThirdPartyLogins()) {
                if (channel.getChannel().equals(lastChannel)) {
                    if (!channel.isHidden() && channel.isSupported()) {
                        //匹配channel成功,缓存登录的三方渠道
                        LogUtil.log("CacheRecommendStrategydoStrategy third part");
                        sendResult(RecommendManager.RESULT_THIRD_PARTY);
                        // Returning here means no later strategy runs for this request.
                        return;
                    }
                }
            }
        }

        nextStrategy(); //进入下一个策略
    }

    @Override
    void nextStrategy() {
        new OneKeyRecommendStrategy(manager).doStrategy();
    }

}
