/*
 * Next-button listener for the QR confirmation page; each click delegates to sendConfirmQr on the
 * fragment.
 */
package com.didi.unifylogin.view;

import android.view.View;

/**
 * 扫码确认点击事件
 */
class ConfirmQrNextClickListener implements View.OnClickListener {
    final ConfirmQrFragment fragment;

    ConfirmQrNextClickListener(ConfirmQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendConfirmQr();
    }
}
