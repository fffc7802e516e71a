/*
 * Click handler for the button of the 41010 dialog that CheckIdentityCallback shows; it keeps a
 * reference to that callback.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

class CheckIdentityDialogListener implements View.OnClickListener {
    final CheckIdentityCallback callback;

    CheckIdentityDialogListener(CheckIdentityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
    }
}
