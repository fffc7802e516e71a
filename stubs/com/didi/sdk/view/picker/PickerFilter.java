/*
 * Stand-in for the picker widget (com.didi.sdk.view.picker, outside code): what fills one column.
 */
package com.didi.sdk.view.picker;

public interface PickerFilter {
}
