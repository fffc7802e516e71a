/*
 * Stand-in for the picker widget (com.didi.sdk.view.picker, outside code): fills a column from the
 * items picked in the columns before it (the first column gets an empty list).
 */
package com.didi.sdk.view.picker;

import java.util.List;

public interface PickerDataProvider<T extends PickerItem> extends PickerFilter {
    List<T> getData(List<T> selectedBefore);
}
