/*
 * Base for the recommendation chain. Each strategy copies the manager's listener and activity when
 * it is constructed, decides in doStrategy, and then either posts a result or calls nextStrategy
 * to hand over to the next strategy. Results go through postResult, which wraps them in a
 * NotifyTask and posts it via ThreadUtil. With a null listener nothing is posted.
 */
package com.didi.unifylogin.recommend;

import com.didi.sdk.util.ThreadUtil;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;

import java.util.Map;

/**
 * 推荐方式策略
 * @sence    推荐方式策略
 */
abstract class RecommendStrategy {
    RecommendManager.StrategyListener listener;
    AbsLoginBaseActivity             activity;
    RecommendManager manager;
    public RecommendStrategy(RecommendManager manager) {
        this.manager  = manager;
        listener = manager.listener;
        activity = manager.activity;
    }

    abstract void doStrategy();

    abstract void nextStrategy();

    public void sendResult(final int type) {
        postResult(type, null);
    }

    //异步通知
    public void postResult(final int type, Map<String, Object> param) {
        if (listener != null) {
            ThreadUtil.post(new NotifyTask(this, type, param));
        }
    }

    public void showToast(String text) {
        if (activity != null) {
            activity.showToast(text);
        }
    }

    public void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }
}
