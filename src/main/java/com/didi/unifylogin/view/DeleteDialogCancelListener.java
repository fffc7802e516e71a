package com.didi.unifylogin.view;

import android.view.View;

/**
 * Not confirmed: the page stays as it is.
 */
class DeleteDialogCancelListener implements View.OnClickListener {
    final CancelAccountFragment fragment;

    DeleteDialogCancelListener(CancelAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No action: the page keeps its state.
     */
    @Override
    public void onClick(View v) {
    }
}
