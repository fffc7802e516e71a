/*
 * Static helpers for the control panel: setting and clearing lock-screen window flags on the main
 * activity's window, asking the online-state dispatcher to refresh, plus shared state codes and
 * action strings.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.util;

import android.app.Activity;
import android.view.WindowManager;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.peltelin.driver.gsui.main.MainActivity;

public final class ControlPanelUtils {
    public static int STATE_ENABLED = 1;
    public static int STATE_DISABLED = 2;
    public static final String ACTION_LINK_STATE_ONLINE = "action_link_state_online";
    public static final String ACTION_UPDATE_LISTEN_BTN_TXT = "action_update_listen_btn_txt";

    private ControlPanelUtils() {
    }

    public static void addWindowFlags() {
        // When getInstance returns null, nothing is changed.
        Activity ac = MainActivity.getInstance();
        if (ac != null) {
            // This flag pair lets the window show over the lock screen; clearWindowFlags removes
            // the same pair.
            ac.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    public static void clearWindowFlags() {
        Activity ac = MainActivity.getInstance();
        if (ac != null) {
            ac.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    public static void refreshPanelState() {
        OnlineStateDispatcher.getInstance().refreshState();
    }
}
