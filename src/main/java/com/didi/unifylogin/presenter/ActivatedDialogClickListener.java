/*
 * Click listener that, when tapped, reports RESULT_OK through the view of the presenter held by
 * the given SetEmailCallback2.
 */
package com.didi.unifylogin.presenter;

import android.app.Activity;
import android.view.View;

class ActivatedDialogClickListener implements View.OnClickListener {

    final SetEmailCallback2 callback;

    ActivatedDialogClickListener(SetEmailCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        (callback.presenter.view).setResult(Activity.RESULT_OK);
    }
}
