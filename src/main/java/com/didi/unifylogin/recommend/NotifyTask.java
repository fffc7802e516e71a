package com.didi.unifylogin.recommend;

import java.util.Map;

/**
 * Delivers one recommendation result to the strategy's listener. postResult posts it through
 * ThreadUtil, so onResult is called from this task rather than inside postResult.
 */
class NotifyTask implements Runnable {
    final int type;
    final Map params;
    final RecommendStrategy strategy;

    NotifyTask(RecommendStrategy strategy, int type, Map params) {
        this.strategy = strategy;
        this.type     = type;
        this.params   = params;
    }

    @Override
    public void run() {
        strategy.listener.onResult(type, params);
    }
}
