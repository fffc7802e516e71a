/*
 * Reports the display cutout area when window insets are applied to a view. The first bounding
 * rect whose top edge is 0 is chosen, posted as a sticky event on the default EventBus, and passed
 * to the listener if there is one. A null rect means no cutout touching the top was found, and the
 * insets are always returned unchanged.
 */
package com.didi.map.sdk.fullscreen;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.didi.map.sdk.fullscreen.event.CutoutEvent;
import com.didi.map.sdk.fullscreen.callback.CutoutListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    final CutoutListener listener;

    CutoutInsetsListener(CutoutListener listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        Rect cutoutRect = null;
        if (cutout != null) {
            List<Rect> rects = cutout.getBoundingRects();

            if (rects != null && rects.size() > 0) {
                for (Rect rect : rects) {
                    FullScreenUtils.logDebug(rect.toString());
                    //只取 top 为 0 的区域
                    if (rect.top == 0) {
                        cutoutRect = rect;
                        break;
                    }

                }
            }
        }
        // Because the event is sticky, subscribers that register later still receive the last
        // cutout reported.
        EventBus.getDefault().postSticky(new CutoutEvent(cutoutRect));
        if (listener != null) {
            listener.onCutout(cutoutRect);
        }
        return insets;
    }
}
