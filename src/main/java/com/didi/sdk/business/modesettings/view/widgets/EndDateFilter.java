/*
 * Supplies the day column of the end-date picker, choosing the days from the first year and the
 * item selected in the earlier column.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import com.didi.sdk.business.modesettings.LimitDate;
import com.didi.sdk.view.picker.PickerDataProvider;
import com.didi.sdk.view.picker.PickerItem;

import java.util.List;

class EndDateFilter implements PickerDataProvider<PickerItem> {
    final LimitDate limitDate;
    final LimitDateView limitDateView;

    EndDateFilter(LimitDateView limitDateView, LimitDate limitDate) {
        this.limitDateView = limitDateView;
        this.limitDate = limitDate;
    }

    @Override
    public List<PickerItem> getData(List<PickerItem> items) {
        // Builds the year-month key by joining two strings: the value of the first year and the
        // value of the first passed item. Only index 0 of each list is read, so both lists must be
        // non-empty.
        String yearMonth = this.limitDate.getYears().get(0).getValue() + items.get(0).getValue();
        return this.limitDate.getDays(yearMonth);
    }
}
