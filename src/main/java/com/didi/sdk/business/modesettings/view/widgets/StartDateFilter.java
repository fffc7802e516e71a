/*
 * Supplies the month column of the start-date picker from the limit date's first year.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.view.picker.PickerDataProvider;
import com.didi.sdk.view.picker.PickerItem;

import java.util.List;

class StartDateFilter implements PickerDataProvider<PickerItem> {
    final LimitDate limitDate;
    final LimitDateView limitDateView;

    StartDateFilter(LimitDateView limitDateView, LimitDate limitDate) {
        this.limitDateView = limitDateView;
        this.limitDate = limitDate;
    }

    @Override
    public List<PickerItem> getData(List<PickerItem> items) {
        // The passed column items are ignored. The months always come from index 0 of getYears, so
        // that list must be non-empty.
        return this.limitDate.getMonths(this.limitDate.getYears().get(0).getValue());
    }
}
