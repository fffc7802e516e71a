package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tip shown under a view: a text on a background, with an arrow pointing up at the view.
 */
public class GuidePopup {
    private final PopupWindow window;

    private GuidePopup(PopupWindow window) {
        this.window = window;
    }

    /** Shows the tip under the anchor, moved by the offsets. */
    public void show(View anchor, int xOffset, int yOffset) {
        window.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public static class GuidePopupBuilder {
        private CharSequence text;
        /**
         * With START in the gravity, the arrow and the text line up on the left, which is where
         * arrowOffset counts from.
         */
        private int gravity = Gravity.TOP | Gravity.START;
        private int arrowOffset;
        private int arrowRes;
        /**
         * Used as the whole window's width; the label fills it because it is laid out with
         * MATCH_PARENT.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Zero or less keeps the TextView's default size.
         */
        private int textSizePx;
        private int horizontalPadding;
        private int verticalPadding;
        private boolean outsideTouchable = true;
        private int backgroundRes;
        /**
         * Zero sets no minimum height.
         */
        private int contentHeight;
        private int textGravity = Gravity.START;

        public GuidePopupBuilder setText(CharSequence value) {
            text = value;
            return this;
        }

        public GuidePopupBuilder setGravity(int value) {
            gravity = value;
            return this;
        }

        /** How far from the left the arrow sits, in pixels. */
        public GuidePopupBuilder setArrowOffset(int value) {
            arrowOffset = value;
            return this;
        }

        public GuidePopupBuilder setArrowRes(int value) {
            arrowRes = value;
            return this;
        }

        public GuidePopupBuilder setWidth(int value) {
            width = value;
            return this;
        }

        /** The width of the tip's text area. */
        public GuidePopupBuilder setContentWidth(int value) {
            // The label fills the window, so the content width and the window width are the same
            // value.
            return setWidth(value);
        }

        /** The least height of the tip's text area. */
        public GuidePopupBuilder setContentHeight(int value) {
            contentHeight = value;
            return this;
        }

        public GuidePopupBuilder setTextGravity(int value) {
            textGravity = value;
            return this;
        }

        public GuidePopupBuilder setTextSize(int pixels) {
            textSizePx = pixels;
            return this;
        }

        public GuidePopupBuilder setHorizontalPadding(int value) {
            horizontalPadding = value;
            return this;
        }

        public GuidePopupBuilder setVerticalPadding(int value) {
            verticalPadding = value;
            return this;
        }

        public GuidePopupBuilder setOutsideTouchable(boolean value) {
            outsideTouchable = value;
            return this;
        }

        public GuidePopupBuilder setBackgroundRes(int value) {
            backgroundRes = value;
            return this;
        }

        public GuidePopup build(Context context) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            // A resource id of 0 means no arrow, and the text sits at the top of the window.
            if (arrowRes != 0) {
                ImageView arrow = new ImageView(context);
                arrow.setImageResource(arrowRes);
                LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A negative offset is clamped to 0, keeping the arrow inside the left edge.
                arrowParams.leftMargin = Math.max(0, arrowOffset);
                content.addView(arrow, arrowParams);
            }
            TextView label = new TextView(context);
            label.setText(text);
            label.setGravity(textGravity);
            label.setMinHeight(contentHeight);
            if (textSizePx > 0) {
                // The size is in raw pixels, so the value must already be scaled for the screen
                // density.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            }
            label.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Only the label gets the background, so the arrow draws outside it.
            if (backgroundRes != 0) {
                label.setBackgroundResource(backgroundRes);
            }
            content.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            content.setGravity(gravity);
            PopupWindow window = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background; PopupWindow needs one before outside touches can dismiss
            // it on older Android versions.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(outsideTouchable);
            window.setFocusable(outsideTouchable);
            return new GuidePopup(window);
        }
    }
}
