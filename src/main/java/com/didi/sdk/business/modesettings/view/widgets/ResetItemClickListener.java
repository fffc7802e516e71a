/*
 * Clears one limit item when clicked. It resets both start and end times to -1, turns the row's
 * content text to color_666666, hides its close icon and then refreshes the list.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.view.View;

import com.didi.sdk.business.modesettings.R;
import com.didi.sdk.business.modesettings.model.FiterOrder;

class ResetItemClickListener implements View.OnClickListener {
    final int position;
    final LimitDateView.LimitItemAdapter.ItemHolder resetItemHolder;
    final LimitDateView.LimitItemAdapter adapter;

    ResetItemClickListener(LimitDateView.LimitItemAdapter adapter, int position, LimitDateView.LimitItemAdapter.ItemHolder resetItemHolder) {
        this.adapter = adapter;
        this.position = position;
        this.resetItemHolder = resetItemHolder;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is created, so it indexes the view's items list
        // as it stood at that moment, and that row must still exist.
        FiterOrder.TrafficControlItemData item = this.adapter.limitDateView.items.get(this.position);
        item.controlStime.value = -1L;
        item.controlEtime.value = -1L;
        this.resetItemHolder.contentBox.setTextColor(this.adapter.limitDateView.getResources().getColor(R.color.color_666666));
        // 8 is View.GONE.
        this.resetItemHolder.closeIcon.setVisibility(8);
        this.adapter.limitDateView.adapter.notifyDataSetChanged();
    }
}
