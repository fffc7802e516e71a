/*
 * Provides a bottom bar with a left and a right button inflated from one layout. Callers choose
 * the visible buttons with setStyle using the ButtonFlag bits. They then give each button its text
 * and click listener through setLeftButton and setRightButton. setStyle hides the whole view when
 * no flag is set and narrows the row's side padding when both buttons share it.
 */
package com.peltelin.driver.gsui.orderflow.tripend.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import com.peltelin.driver.R;

public class BottomButtonsView extends FrameLayout {

    /**
     * Bit flags selecting which bottom buttons are shown; they may be combined.
     */
    public @interface ButtonFlag {
        int LEFT = 0x00000001;
        int RIGHT = 0x00000002;
    }

    /**
     * Row that holds both buttons; setStyle changes only its left and right padding and keeps the
     * inflated top and bottom padding.
     */
    private View buttonsLayout;
    private Button leftButton;
    private Button rightButton;

    /**
     * Side paddings read once in initViews from dimension resources: the small one is for two
     * buttons, the wide one for a single button.
     */
    private int widePadding;
    private int smallPadding;

    public BottomButtonsView(Context context) {
        super(context);
        initViews();
    }

    public BottomButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public BottomButtonsView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Runs from every constructor, so the children and paddings exist before any setter is called;
     * inflating with this as root attaches the layout as children of this view.
     */
    private void initViews() {
        inflate(getContext(), R.layout.layout_bottom_btn_trip_end, this);
        buttonsLayout = findViewById(R.id.ll_buttons);
        rightButton = (Button) findViewById(R.id.btn_right);
        leftButton = (Button) findViewById(R.id.btn_left);

        smallPadding = getResources().getDimensionPixelSize(R.dimen._5);
        widePadding = getResources().getDimensionPixelSize(R.dimen._55);
    }

    /**
     * Example: LEFT | RIGHT (3) shows both buttons, counts 2 and applies smallPadding; LEFT alone
     * (1) applies widePadding; 0 hides the entire view. Only bits 1 and 2 select buttons, but any
     * nonzero flag leaves the view visible.
     */
    public void setStyle(@ButtonFlag int flag) {
        int buttonCount = 0;
        if ((flag & ButtonFlag.LEFT) != 0) {
            leftButton.setVisibility(View.VISIBLE);
            buttonCount++;
        } else {
            leftButton.setVisibility(View.GONE);
        }
        if ((flag & ButtonFlag.RIGHT) != 0) {
            rightButton.setVisibility(View.VISIBLE);
            buttonCount++;
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (flag == 0) {
            setVisibility(GONE);
        } else {
            // two buttons share the row, so the side padding is narrower
            if (buttonCount == 2) {
                buttonsLayout.setPadding(smallPadding, buttonsLayout.getPaddingTop(), smallPadding, buttonsLayout.getPaddingBottom());
            } else {
                buttonsLayout.setPadding(widePadding, buttonsLayout.getPaddingTop(), widePadding, buttonsLayout.getPaddingBottom());
            }
            setVisibility(VISIBLE);
        }
    }

    public void setLeftButton(@StringRes int resId, OnClickListener listener) {
        leftButton.setText(resId);
        leftButton.setOnClickListener(listener);
    }

    public void setRightButton(@StringRes int resId, OnClickListener listener) {
        rightButton.setText(resId);
        rightButton.setOnClickListener(listener);
    }
}
