package com.didi.nav.sdk.common.assistant;

import android.content.Context;

import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * 导航语音助手状态：start 后为开启，onQuit 后关闭；开启时导航播报受屏蔽开关控制
 */
public class NavAssistantManager {
    private static final String TAG = "NavAssistantManager";

    private static volatile NavAssistantManager instance;

    private boolean enabled;

    private NavAssistantManager() {
    }

    public static NavAssistantManager getInstance() {
        if (instance == null) {
            synchronized (NavAssistantManager.class) {
                if (instance == null) {
                    instance = new NavAssistantManager();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void start(Context context, boolean fromButton) {
        enabled = true;
        NavLogger.info(TAG, "start fromButton:" + fromButton);
    }

    /** Turns the assistant on from its button in the navigation view. */
    public void activate() {
        enabled = true;
        NavLogger.info(TAG, "activate");
    }

    public void onQuit(int reason) {
        enabled = false;
        NavLogger.info(TAG, "onQuit reason:" + reason);
    }
}
