package com.didi.map.sug.widget;

/**
 * Neither callback is followed by a dismiss; the implementation decides whether the dialog closes.
 */
public interface DialogButtonListener {

    void onPositiveClick();

    void onNegativeClick();
}
