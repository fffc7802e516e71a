/*
 * Shows a switch's tip text in a guide popup anchored under the row's tips icon. The popup spans
 * the full width of the owning SwitchView and uses the view's dimension resources for padding and
 * offsets.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.content.res.Resources;
import android.view.View;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.Switch;
import com.didi.sdk.tools.utils.DoubleClickUtil;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.widgets.GuidePopup.GuidePopupBuilder;

class SwitchTipsClickListener implements View.OnClickListener {
    final SwitchView.SwitchAdapter.SwitchViewHolder holder;
    final Switch switchButton;
    final SwitchView.SwitchAdapter adapter;

    SwitchTipsClickListener(SwitchView.SwitchAdapter adapter, Switch switchButton, SwitchView.SwitchAdapter.SwitchViewHolder holder) {
        this.adapter = adapter;
        this.switchButton = switchButton;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // When DoubleClickUtil reports a fast double click, the click does nothing.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            Resources resources = this.adapter.switchView.getResources();
            // The arrow offset is the tips icon's left position, minus the arrow padding
            // dimension, plus 5 dp. The popup is shown at an x offset of minus that left and a y
            // offset of the 5 dp dimension. Its width comes from the whole SwitchView rather than
            // a content box.
            new GuidePopupBuilder().setText(this.switchButton.buttonTips).setGravity(51).setArrowOffset(this.holder.tipsIcon.getLeft() - resources.getDimensionPixelSize(R.dimen.mode_setting__arrow_padding) + ScreenAdapter.dpToPx(5.0F)).setArrowRes(R.drawable.icon_arrow_up_purple).setWidth(this.adapter.switchView.getWidth()).setTextSize(ScreenAdapter.spToPx(12.0F)).setHorizontalPadding(resources.getDimensionPixelOffset(R.dimen._10_dp)).setVerticalPadding(resources.getDimensionPixelOffset(R.dimen._10_dp)).setOutsideTouchable(true).setBackgroundRes(R.drawable.shape_mode_settings_guide_pop_bg).build(this.adapter.switchView.context).show(this.holder.tipsIcon, -this.holder.tipsIcon.getLeft(), resources.getDimensionPixelOffset(R.dimen._5_dp));
        }
    }
}
