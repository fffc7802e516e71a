/*
 * Click handler that flips the dialog's checkBox and logs the new checked state.
 */
package com.didi.sdk.login.view;

import android.view.View;

import com.didi.sdk.log.LogUtil;

class CheckboxClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    CheckboxClickListener(CommonDialog currentDialog) {
        dialog = currentDialog;
    }

    @Override
    public void onClick(View v) {
        // Toggling happens before logging, so the log shows the state after the click.
        dialog.checkBox.toggle();
        LogUtil.log("checkbox state :" + dialog.checkBox.isChecked(), new Object[0]);
    }
}
