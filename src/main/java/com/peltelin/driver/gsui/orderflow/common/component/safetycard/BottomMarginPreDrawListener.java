/*
 * Fills in the drag layout's bottom margin at the decor's first pre-draw, for icons that were
 * attached before the decor view had a measured height.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class BottomMarginPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GuardIconAttachHelper helper;
    final FrameLayout layout;
    final FrameLayout.LayoutParams params;
    final Rect rect;

    BottomMarginPreDrawListener(GuardIconAttachHelper guardIconAttachHelper, FrameLayout frameLayout, FrameLayout
            .LayoutParams layoutParams, Rect rect) {
        helper = guardIconAttachHelper;
        layout = frameLayout;
        params = layoutParams;
        this.rect = rect;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the margin is computed only once.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        // Example: a measured height of 2400 and a region bottom of 2400 give a margin of 0.
        params.bottomMargin = layout.getMeasuredHeight() - rect.bottom;
        // Returning false cancels this drawing pass.
        return false;
    }
}
