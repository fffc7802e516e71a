/*
 * Left-hand variant of the expandable label: it supplies its own layout and text id, horizontal
 * scale animations that pivot near the view's right edge, and uneven horizontal padding.
 */
package com.dalterio.sdk.safetyguard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.dalterio.sdk.safetyguard.R;
import com.dalterio.sdk.safetyguard.util.UiUtil;

public class ExpandLeftView extends BaseExpandTextView {

    public ExpandLeftView(Context context) {
        this(context, null);
    }

    public ExpandLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTextViewResourceId() {
        return R.id.sg_oc_safety_guard_lf_text;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.sg_oc_shield_title_lf_layout;
    }

    @Override
    public Animation getExpandAnimation() {
        // Width scales from 0 to 1 while height stays 1, about a pivot at 83% of the view's width
        // and half its height, so the text grows leftward from near its right edge; for a 300 px
        // wide view the pivot sits at 249 px.
        Animation expandAction = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF
                , 0.83f, Animation.RELATIVE_TO_SELF, 0.5f);
        expandAction.setDuration(getResources().getInteger(R.integer.sg_animation_expand_text_time));
        return expandAction;
    }

    @Override
    public Animation getCollapseAnimation() {
        // Reverse of the expand scale about the same pivot; both durations come from integer
        // resources.
        Animation collapseAction = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF
                , 0.83f, Animation.RELATIVE_TO_SELF, 0.5f);
        collapseAction.setDuration(getResources().getInteger(R.integer.sg_animation_collapse_text_time));
        return collapseAction;
    }

    @Override
    public void setPadding() {
        // Called after the text view lookup, and the null check covers a layout without that id;
        // the padding is 25 dp on the left and 45 dp on the right.
        if (mTextView != null) {
            mTextView.setPadding(UiUtil.dp2px(getContext(), 25), 0, UiUtil.dp2px(getContext(), 45), 0);
        }
    }
}
