/*
 * Cancel-text listener for the QR confirmation page; a click only calls setTitleRes(0) on the
 * fragment and sends no request.
 */
package com.didi.unifylogin.view;

import android.view.View;

/**
 * 取消扫码确认点击事件
 */
class ConfirmQrCancelClickListener implements View.OnClickListener {

    final ConfirmQrFragment fragment;

    ConfirmQrCancelClickListener(ConfirmQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setTitleRes(0);
    }
}
