package com.didi.unifylogin.view;

import android.view.View;

/**
 * A dialog button's action that needs no view.
 */
abstract class CustomDialogClickListener implements View.OnClickListener {
    public abstract void onClick();

    @Override
    public void onClick(View v) {
        // The view is dropped, so subclasses only implement the no-argument onClick.
        onClick();
    }
}
