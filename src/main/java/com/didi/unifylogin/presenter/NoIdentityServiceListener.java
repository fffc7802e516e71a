/*
 * Handles the contact-us button of RealNamePresenter's no-identity dialog. It asks the presenter
 * to open the dialer with a fixed service number, dismisses the dialog and sends a click event.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.utils.EventTracker;

class NoIdentityServiceListener implements FreeDialogParam.OnClickListener {
    final RealNamePresenter presenter;

    NoIdentityServiceListener(RealNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(@NonNull FreeDialog dialog, @NonNull View view) {
        // 拨打电话
        presenter.dialPhone("5550100100");
        // 关闭对话框
        dialog.dismiss();
        new EventTracker("pub_real_name_login_popupkefu_ck").send();
    }
}
