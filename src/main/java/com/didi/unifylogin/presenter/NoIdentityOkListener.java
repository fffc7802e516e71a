/*
 * Handles the know button of the dialog that RealNamePresenter.showNoIdentityDialog builds: it
 * dismisses the dialog, then sends a click-tracking event.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.utils.EventTracker;

class NoIdentityOkListener implements FreeDialogParam.OnClickListener {
    final RealNamePresenter presenter;

    NoIdentityOkListener(RealNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(@NonNull FreeDialog dialog, @NonNull View view) {
        // 关闭对话框
        dialog.dismiss();
        new EventTracker("pub_real_name_login_popupok_ck").send();
    }
}
