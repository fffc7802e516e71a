/*
 * Right-hand variant of the expandable label: it supplies its own layout and text id, horizontal
 * scale animations that pivot near the view's left edge, and uneven horizontal padding.
 */
package com.dalterio.sdk.safetyguard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.util.UiUtil;

public class ExpandRightView extends BaseExpandTextView {

    public ExpandRightView(Context context) {
        this(context, null);
    }

    public ExpandRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTextViewResourceId() {
        return R.id.sg_oc_safety_guard_rt_text;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.sg_oc_shield_title_rt_layout;
    }

    @Override
    public Animation getExpandAnimation() {
        // Width scales from 0 to 1 while height stays 1, about a pivot at 17% of the view's width
        // and half its height, so the text grows rightward from near its left edge; for a 300 px
        // wide view the pivot sits at 51 px.
        Animation expandAction = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF
                , 0.17f, Animation.RELATIVE_TO_SELF, 0.5f);
        expandAction.setDuration(getResources().getInteger(R.integer.sg_animation_expand_text_time));
        return expandAction;
    }

    @Override
    public Animation getCollapseAnimation() {
        // Reverse of the expand scale about the same pivot; both durations come from the same
        // integer resources as the left view.
        Animation collapseAction = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF
                , 0.17f, Animation.RELATIVE_TO_SELF, 0.5f);
        collapseAction.setDuration(getResources().getInteger(R.integer.sg_animation_collapse_text_time));
        return collapseAction;
    }

    @Override
    public void setPadding() {
        // Called after the text view lookup, and the null check covers a layout without that id;
        // the padding is 39 dp on the left and 22 dp on the right.
        if (mTextView != null) {
            mTextView.setPadding(UiUtil.dp2px(getContext(), 39), 0, UiUtil.dp2px(getContext(), 22), 0);
        }
    }
}
