package com.didi.nav.sdk.common.widget.full;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class BigBitmapOutlineProvider extends ViewOutlineProvider {
    final NavBigBitmapView bitmapView;
    final int cornerRadius;

    BigBitmapOutlineProvider(NavBigBitmapView view, int radius) {
        bitmapView = view;
        cornerRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outLine) {
        // top edge starts above the view so only the bottom corners are rounded
        outLine.setRoundRect(0, -cornerRadius, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
