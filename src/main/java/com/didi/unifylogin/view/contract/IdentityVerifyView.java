package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * 实名认证相关方法
 */
public interface IdentityVerifyView extends LoginBaseView {

    /**
     * 显示等待dialog
     */
    void showLoading();

    /**
     * 隐藏等待dialog
     */
    void hideLoading();

    /**
     * 身份认证成功
     */
    void onVerifySuccess();

    /**
     * Called when identity verification fails.
     */
    void onVerifyFailed();

    /**
     * 获取授权码
     */
    String getInputCode();

    /**
     * Sets the current verification step, together with the title, camera, skip, tip and retry
     * controls below.
     */
    void setStep(int step);

    void setTitleRes2(int resId);

    void onBackPressed();

    void showCamera();

    void showSkip();

    void showTip();

    void showRetry();

    /** The code is complete; the page sends it. */
    void startVerify();
}
