/*
 * Click handler that defers the picker result: it posts a PickerShowRunnable, which later calls
 * the owning view's onDatePicked with this listener's picker and limit date.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.view.View;

import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.util.ThreadUtil;
import com.didi.sdk.view.picker.PickerDialogFragment;

class DelayedPickerShowListener implements View.OnClickListener {
    final LimitDate limitDate;
    final PickerDialogFragment picker;
    final LimitDateView limitDateView;

    DelayedPickerShowListener(LimitDateView limitDateView, PickerDialogFragment picker, LimitDate limitDate) {
        this.limitDateView = limitDateView;
        this.picker = picker;
        this.limitDate = limitDate;
    }

    @Override
    public void onClick(View v) {
        // The 500 ms delay means onDatePicked runs from ThreadUtil's posted task after this click
        // handler has returned, not within it.
        ThreadUtil.postDelayed(new PickerShowRunnable(this), 500L);
    }
}
