/*
 * Clips a view to an outline from a MatchWorker built with the corner radius; clip is a one-call
 * shortcut, and below Lollipop the view is left unchanged.
 */
package com.didi.sdk.tools.utils.outline;

import android.os.Build;
import android.view.View;

public class OutlineClipper {

    private final View view;

    public OutlineClipper(View view) {
        this.view = view;
    }

    public static void clip(View view, float cornerRadius) {
        new OutlineClipper(view).applyRadius(cornerRadius);
    }

    public void applyRadius(float radius) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new MatchWorker(radius));
        }
    }
}
