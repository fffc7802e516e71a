/*
 * Handles a click on a traffic-control item's start field. It logs the click, then either shows
 * the item's box or opens a date picker in the START state.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.view.View;

import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.sdk.business.modesettings.model.FiterOrder;

class LimitDateStartClickListener implements View.OnClickListener {
    final LimitDateView limitDateView;

    LimitDateStartClickListener(LimitDateView limitDateView) {
        this.limitDateView = limitDateView;
    }

    @Override
    public void onClick(View v) {
        ModeSettingsOmegaUtil.trackDateInputClick();
        // The clicked view must carry the item's TrafficControlItemData as its tag.
        FiterOrder.TrafficControlItemData itemData = (FiterOrder.TrafficControlItemData) v.getTag();
        // If either the start or the end time is not enabled, the box is shown instead of the
        // picker.
        if (itemData.controlStime.enable == 0 || itemData.controlEtime.enable == 0) {
            this.limitDateView.showBox(itemData);
        } else {
            this.limitDateView.showDatePicker(new LimitDate(itemData, LimitDate.State.START));
        }
    }
}
