package com.peltelin.driver.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells a listener when the system's bottom bar (the navigation bar) slides in or out over an
 * activity. One listener an activity; adding another replaces it.
 */
public final class BottomBarUtils {
    public interface BottomBarListener {
        void onSliderShow();

        void onSliderHide();
    }

    /**
     * Weak keys let a destroyed activity be collected, and its layout listener goes with it.
     */
    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private BottomBarUtils() {
    }

    public static synchronized void addListener(Activity activity, BottomBarListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        // Any earlier listener of this activity is removed first, so an activity never has two.
        removeListener(activity);
        View decor = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Null until the first layout, so the first pass always reports the current state.
            private Boolean shown;

            @Override
            public void onGlobalLayout() {
                WindowInsets insets = decor.getRootWindowInsets();
                // Missing insets, as on a view not attached yet, count as hidden.
                boolean nowShown = insets != null
                        && insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0;
                // Layouts fire often; only a change in state reaches the listener.
                if (shown == null || shown != nowShown) {
                    shown = nowShown;
                    if (nowShown) {
                        listener.onSliderShow();
                    } else {
                        listener.onSliderHide();
                    }
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(activity, layoutListener);
    }

    public static synchronized void removeListener(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
