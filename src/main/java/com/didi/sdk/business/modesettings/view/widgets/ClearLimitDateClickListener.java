/*
 * Handles a click on the picker's clear control for one limit-date item. It always dismisses the
 * picker. When neither the start nor the end time holds a value above -1, it also pins both to -1,
 * refreshes the list and flags a pending close click on the owning view.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.view.View;

import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.view.picker.PickerDialogFragment;

class ClearLimitDateClickListener implements View.OnClickListener {
    final LimitDate limitDate;
    final PickerDialogFragment picker;
    final LimitDateView limitDateView;

    ClearLimitDateClickListener(LimitDateView limitDateView, PickerDialogFragment picker, LimitDate limitDate) {
        this.limitDateView = limitDateView;
        this.picker = picker;
        this.limitDate = limitDate;
    }

    @Override
    public void onClick(View v) {
        this.picker.dismiss();
        FiterOrder.TrafficControlItemData itemData = this.limitDate.getItemData();
        // Only acts when both times are already at or below -1. A value above -1 on either side
        // leaves the item and the list as they are, though the picker is still dismissed.
        if (itemData.controlStime.value <= -1L && itemData.controlEtime.value <= -1L) {
            itemData.controlStime.value = -1L;
            itemData.controlEtime.value = -1L;
            this.limitDateView.adapter.notifyDataSetChanged();
            this.limitDateView.pendingCloseClick = true;
        }
    }
}
