package com.didi.sdk.business.view.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar at the top of a screen: a left slot (the back button), the title in the middle and a
 * right slot (a text button); either slot can be replaced by the screen's own view.
 */
public class TitleBar extends LinearLayout {
    private final FrameLayout leftSlot;
    private final TextView titleView;
    private final FrameLayout rightSlot;
    private final TextView backView;
    private final TextView rightTextView;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * The bar is built in code; attrs are only passed on to the superclass.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, e.g. 96 px at density 2.0. It is the bar's minimum height, each slot's
        // height and both buttons' minimum width, so a button is never narrower than it is tall.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);

        leftSlot = new FrameLayout(context);
        backView = new TextView(context);
        backView.setText("<");
        backView.setGravity(Gravity.CENTER);
        backView.setMinWidth(height);
        leftSlot.addView(backView);
        addView(leftSlot, new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        // INVISIBLE, not GONE, keeps the slot's space, so the title does not shift when a button
        // is shown or hidden.
        leftSlot.setVisibility(INVISIBLE);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        // Width 0 with weight 1: the title takes all the width left between the two slots.
        addView(titleView, new LayoutParams(0, height, 1f));

        rightSlot = new FrameLayout(context);
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setMinWidth(height);
        rightSlot.addView(rightTextView);
        addView(rightSlot, new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        rightSlot.setVisibility(INVISIBLE);
    }

    /** The title with a back button; back may be null for a bar without one. */
    public void setTitleHasBack(String title, View.OnClickListener back) {
        setTitle(title, back, null, null);
    }

    /**
     * The title, the back button (shown when left is given) and a right text button (shown when
     * its text is given).
     */
    public void setTitle(String title, View.OnClickListener left, String rightText, View.OnClickListener right) {
        titleView.setText(title);
        backView.setOnClickListener(left);
        // A screen's own view in the slot (back button not its child) keeps the slot visible even
        // when left is null.
        leftSlot.setVisibility(left != null || backView.getParent() != leftSlot ? VISIBLE : INVISIBLE);
        rightTextView.setText(rightText);
        rightTextView.setOnClickListener(right);
        // Empty text hides the slot only while the text button is the slot's child; a screen's own
        // view stays shown.
        rightSlot.setVisibility(!TextUtils.isEmpty(rightText) || rightTextView.getParent() != rightSlot ? VISIBLE : INVISIBLE);
    }

    /** Puts the screen's own view in the left slot; null brings the back button back. */
    public void replaceLeftView(View view) {
        replace(leftSlot, view == null ? backView : view);
        // After the back button is restored, the slot shows only if a click listener was set on it
        // earlier.
        leftSlot.setVisibility(view != null || backView.hasOnClickListeners() ? VISIBLE : INVISIBLE);
    }

    /** Puts the screen's own view in the right slot; null brings the text button back. */
    public void replaceRightView(View view) {
        replace(rightSlot, view == null ? rightTextView : view);
        rightSlot.setVisibility(view != null || !TextUtils.isEmpty(rightTextView.getText()) ? VISIBLE : INVISIBLE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The slot holds one view at a time. The view is taken from its current parent first, because
     * addView throws IllegalStateException for a view that already has a parent.
     */
    private static void replace(FrameLayout slot, View view) {
        slot.removeAllViews();
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        slot.addView(view);
    }
}
