package com.didi.nav.sdk.common.assistant;

import android.content.Context;

import com.didi.map.sdk.assistant.PermissionChecker;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.outer.navigation.NavigationConfig;

/**
 * 导航语音助手状态：start 后为开启，onQuit 后关闭；开启时导航播报受屏蔽开关控制
 */
public class NavAssistantManager {
    private static final String TAG = "NavAssistantManager";

    /**
     * Volatile so a thread outside the lock never sees a half-built instance.
     */
    private static volatile NavAssistantManager instance;

    private boolean enabled;
    private boolean paused;
    private boolean prepared;
    /** The page the assistant runs on and the scene code it reported with it. */
    private String currentPage = "";
    private int currentScene;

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

    /**
     * Both start and activate only turn the assistant on; fromButton is only logged.
     */
    public void start(Context context, boolean fromButton) {
        enabled = true;
        NavLogger.info(TAG, "start fromButton:" + fromButton);
    }

    /** Turns the assistant on from its button in the navigation view. */
    public void activate() {
        enabled = true;
        NavLogger.info(TAG, "activate");
    }

    /**
     * Clears prepared as well as enabled, so a later start begins unprepared. Paused is left as it
     * was.
     */
    public void onQuit(int reason) {
        enabled = false;
        prepared = false;
        NavLogger.info(TAG, "onQuit reason:" + reason);
    }

    /**
     * The assistant listens through the microphone: without the record permission it cannot be
     * started.
     */
    public boolean isPermissionForbidden() {
        // Without an app context this reports not forbidden, so callers go on.
        Context context = NavigationConfig.appContext;
        return context != null && !new PermissionChecker(context).hasRecordPermission();
    }

    /** Gets the assistant ready to start (it is started right after). */
    public void prepare() {
        prepared = true;
        NavLogger.info(TAG, "prepare");
    }

    /** Stops listening for a while (another view covers the assistant), for the reason given. */
    public void pause(String reason) {
        paused = true;
        NavLogger.info(TAG, "pause:" + reason);
    }

    public void resume(String reason) {
        paused = false;
        NavLogger.info(TAG, "resume:" + reason);
    }

    public boolean isPaused() {
        return paused;
    }

    /** The self-driving scene is the main page the assistant was started on. */
    public boolean isInSelfDrivingScene() {
        // False whenever the assistant is off, even if the page is still the main one.
        return enabled && "main_page".equals(currentPage);
    }

    /**
     * A null page is stored as "", so the page comparisons need no null check.
     */
    public void setCurrentPage(String page, int scene) {
        currentPage = page == null ? "" : page;
        currentScene = scene;
        NavLogger.info(TAG, "setCurrentPage " + currentPage + " scene:" + scene);
    }
}
