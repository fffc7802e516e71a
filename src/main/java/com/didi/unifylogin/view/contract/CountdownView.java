/*
 * View contract for resend countdowns: per-tick updates with seconds and a time value, a finish
 * call and a resend button.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

public interface CountdownView extends LoginBaseView{

    void updateCountdown(int second, long time);

    void onCountdownFinish();

    void showResendButton();

}
