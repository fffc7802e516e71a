package com.didi.map.sdk.assistant.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The voice assistant's panel over a page: a window at the bottom that shows what the assistant
 * says; the page hears of the driver's actions on it.
 */
public class AssistantPanel extends Dialog {

    /** Told of the driver's actions on the panel. */
    public interface Callback {
        void onAction(String action);
    }

    private final TextView textView;
    final String page;
    final Callback callback;

    /**
     * Package-private so that panels come only from AssistantPanelFactory, which checks the
     * activity first.
     */
    AssistantPanel(Activity activity, boolean cancelable, int bottomMargin, String page, Callback callback) {
        super(activity);
        this.page = page;
        this.callback = callback;
        textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setCancelable(cancelable);
        Window window = getWindow();
        // Without a window the panel keeps its default placement, and bottomMargin has no effect.
        if (window != null) {
            // With bottom gravity, params.y counts up from the bottom edge, so a bottomMargin of
            // 100 lifts the panel 100 pixels.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = bottomMargin;
            window.setAttributes(params);
        }
    }

    /**
     * Touches a view, so call it on the main thread.
     */
    public void showText(String text) {
        textView.setText(text);
    }
}
