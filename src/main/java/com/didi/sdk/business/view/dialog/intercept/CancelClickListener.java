/*
 * Handles the close button: it dismisses the fragment, stops its countdown (a null timer is
 * accepted), and then calls closeCallback if one was set, without calling clickCallback.
 */
package com.didi.sdk.business.view.dialog.intercept;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final InterceptDialogFragment fragment;

    CancelClickListener(InterceptDialogFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        InterceptDialogFragment.InterceptCountDown.stop(fragment.countDown);
        if(fragment.closeCallback != null){
            fragment.closeCallback.onClick();
        }
    }
}
