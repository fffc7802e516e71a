package com.didi.sdk.business.view.contact;

import android.view.View;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.ToastManager;
import com.didi.sdk.tools.utils.TextUtil;

/**
 * Click listener for the intercepted contact state. It shows the control info's intercept message
 * as a toast when the message is non-empty, then runs the follow-up runnable if one is set. The
 * control info must be non-null, since its message is read on every click.
 */
final class InterceptMsgClickListener implements View.OnClickListener {
    final IMServiceProvider.ContactBtnControlInfo controlInfo;
    final Runnable afterClick;

    InterceptMsgClickListener(IMServiceProvider.ContactBtnControlInfo controlInfo, Runnable afterClick) {
        this.controlInfo = controlInfo;
        this.afterClick = afterClick;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtil.isEmpty((CharSequence) controlInfo.interceptMsg)) {
            ToastManager.getInstance().showToast(controlInfo.interceptMsg);
        }
        if (afterClick != null) {
            afterClick.run();
        }
    }
}
