package com.didi.unifylogin.utils;

import android.content.Context;
import android.view.View;

/**
 * Shows and hides a page's own loading view.
 */
public class LoadingUtils {
    public static void show(Context context, View loadingView) {
        if (loadingView != null) {
            // A null view is ignored.
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(Context context, View loadingView) {
        if (loadingView != null) {
            // GONE also frees the layout space the view held.
            loadingView.setVisibility(View.GONE);
        }
    }
}
