package com.didi.sdk.util;

import android.view.View;

/**
 * What a window toast shows and where: its view, its alignment on the screen with the margins,
 * and its window animation (0 for the default).
 */
public class DataEntity {

    public enum Align {
        TOP,
        /**
         * The constant names are used as they stand; renaming one breaks callers that refer to it.
         */
        BOTTON,
        CENTER,
        FILL_HORIZONTAL,
        FILL_TOP_HORIZONTAL,
        FILL_BOTTOM_HORIZONTAL
    }

    /** Margins as fractions of the screen, as WindowManager.LayoutParams takes them. */
    public static class Margin {
        /**
         * A fraction of the screen size, as WindowManager.LayoutParams takes it: 0.1 moves the
         * toast by a tenth of the screen width.
         */
        public final float horizontal;
        public final float vertical;

        public Margin(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    private final View view;
    private final Align align;
    private final Margin margin;
    /**
     * 0 keeps the system's default window animation.
     */
    private final int animationStyle;

    public DataEntity(View view, Align align, Margin margin, int animationStyle) {
        this.view = view;
        this.align = align;
        this.margin = margin;
        this.animationStyle = animationStyle;
    }

    public View getView() {
        return view;
    }

    public Align getAlign() {
        return align;
    }

    public Margin getMargin() {
        return margin;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }
}
