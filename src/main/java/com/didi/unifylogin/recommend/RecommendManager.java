package com.didi.unifylogin.recommend;

import com.didi.unifylogin.base.view.AbsLoginBaseActivity;

import java.util.Map;

/**
 * Entry point for choosing which login method to recommend. start runs the strategy chain,
 * beginning with the new-user check. The chosen type arrives asynchronously through
 * StrategyListener.onResult.
 */
public class RecommendManager {
    /**
     * Milliseconds a strategy waits for a running phone pre-fetch before falling back to
     * RESULT_DEFAULT.
     */
    public static final int TIMEOUT_MS = 1500;

    public static final int RESULT_DEFAULT = 0;
    public static final int RESULT_ONE_KEY = 1;
    public static final int RESULT_THIRD_PARTY  = 2;

    public AbsLoginBaseActivity activity;
    public StrategyListener listener;

    public RecommendManager(AbsLoginBaseActivity activity, StrategyListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * 启动免密登录策略
     */
    public void start() {
        new NewUserRecommendStrategy(this).doStrategy();
    }

    public interface StrategyListener {
        void onResult(int type, Map<String, Object> extra);
    }
}
