/*
 * Counts down on MapVerifyDialog's left button, rewriting its label with the whole seconds left on
 * each tick (12999 ms shows "(12s)"), and closes the dialog with RESULT_TIMEOUT when it finishes.
 */
package com.didi.sdk.keyreport.verify;

import android.os.CountDownTimer;

class ButtonCountDownTimer extends CountDownTimer {
    final MapVerifyDialog dialog;

    ButtonCountDownTimer(MapVerifyDialog dialog , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (dialog.leftButton != null) {
            dialog.leftButton.setText(dialog.param.getLeftOption(dialog.getContext()).text + "(" + millisUntilFinished / 1000 + "s)");
        }
    }

    @Override
    public void onFinish() {
        dialog.finishWithResult(MapVerifyDialog.RESULT_TIMEOUT);
    }
}
