/*
 * Stand-in for the picker widget (com.didi.sdk.view.picker, outside code): one entry of a picker
 * column; its value is its text.
 */
package com.didi.sdk.view.picker;

public class PickerItem {
    private final String text;

    public PickerItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickerItem && java.util.Objects.equals(((PickerItem) other).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
