/*
 * RelativeLayout that records the left, top and right system window insets in systemInsets and
 * clears them before the framework applies insets, so only the bottom inset can affect its layout.
 * Both inset hooks are final, so subclasses cannot change this.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class ResizeRelativeLayout extends RelativeLayout {

    /**
     * Indexes 0 to 2 hold the left, top and right insets in pixels.
     */
    private int[] systemInsets = new int[4];

    public ResizeRelativeLayout(Context context) {
        super(context);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= 19) {
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;
            // The Rect is changed in place before super sees it, leaving only insets.bottom.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            systemInsets[0] = insets.getSystemWindowInsetLeft();
            systemInsets[1] = insets.getSystemWindowInsetTop();
            systemInsets[2] = insets.getSystemWindowInsetRight();
            // For example, insets (0, 63, 0, 840) become (0, 0, 0, 840) before reaching super.
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        } else {
            // Below API 20 the insets are returned unchanged and super is not called.
            return insets;
        }
    }
}
