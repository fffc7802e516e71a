package com.didi.map.sdk.assistant.ui;

import android.app.Activity;

/**
 * Shows the voice assistant's panel over a page.
 */
public final class AssistantPanelFactory {

    private AssistantPanelFactory() {
    }

    /**
     * Shows the panel on the activity, bottomMargin pixels above the bottom; null when the
     * activity is gone.
     */
    public static AssistantPanel show(Activity activity, boolean fullScreen, boolean cancelable, boolean nightMode,
                                      int bottomMargin, String page, AssistantPanel.Callback callback) {
        // Showing a dialog on a finishing activity fails for want of a valid window, so null comes
        // back instead.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AssistantPanel panel = new AssistantPanel(activity, cancelable, bottomMargin, page, callback);
        // The panel returned is already showing; the caller is the one to dismiss it.
        panel.show();
        return panel;
    }
}
