/*
 * Shows an emphasis guide popup under an item's title icon when clicked. The popup takes its text
 * from the emphasis string and its width and height from the item's content box. Its position
 * comes from the icon's left edge and the view's dimension resources.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.res.Resources;
import android.view.View;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.widgets.GuidePopup.GuidePopupBuilder;

class GuidePopupClickListener implements View.OnClickListener {
    final String emphasis;
    final LimitDateView.LimitItemAdapter.ItemHolder holder;
    final LimitDateView.LimitItemAdapter adapter;

    GuidePopupClickListener(LimitDateView.LimitItemAdapter adapter, String emphasis, LimitDateView.LimitItemAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.emphasis = emphasis;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Resources resources = this.adapter.limitDateView.getResources();
        // The arrow offset is the icon's left position, minus the arrow padding dimension, plus 5
        // dp. The popup is shown at an x offset of minus that same left, so it shifts left by the
        // icon's own offset while the arrow still lines up with the icon. The y offset is the 4 dp
        // dimension.
        new GuidePopupBuilder().setText(this.emphasis).setGravity(51).setArrowOffset(this.holder.titleIcon.getLeft() - resources.getDimensionPixelSize(R.dimen.mode_setting__arrow_padding) + ScreenAdapter.dpToPx(5.0F)).setContentWidth(this.holder.contentBox.getWidth()).setContentHeight(this.holder.contentBox.getHeight()).setTextSize(ScreenAdapter.spToPx(12.0F)).setTextGravity(16).setHorizontalPadding(resources.getDimensionPixelOffset(R.dimen._10_dp)).setVerticalPadding(resources.getDimensionPixelOffset(R.dimen._10_dp)).setOutsideTouchable(true).setBackgroundRes(R.drawable.shape_mode_settings_guide_pop_bg).setArrowRes(R.drawable.icon_arrow_up_purple).build(this.adapter.limitDateView.context).show(this.holder.titleIcon, -this.holder.titleIcon.getLeft(), resources.getDimensionPixelOffset(R.dimen._4_dp));
    }
}
