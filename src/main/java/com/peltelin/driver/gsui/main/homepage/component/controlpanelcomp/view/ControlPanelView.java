/*
 * Contract through which the presenter drives the control panel. It covers wiring the two buttons,
 * switching between the online and offline looks, controlling the listening dots, programmatic
 * clicks and release.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.peltelin.driver.sdk.mvp.MvpView2;

public interface ControlPanelView extends MvpView2 {

    void setOnStartOnlineListener(@NonNull View.OnClickListener listener);

    void setOnGoOfflineListener(@NonNull View.OnClickListener listener);

    /**
     * Fades into the online look, whereas showOnlineState switches at once.
     */
    void animateToOnline();

    void showOnlineState();

    void setShowModeChange(boolean showModeChange);

    void showOfflineState();

    /**
     * These two set or clear the listening button's animate-on-show flag. startListeningAnimation
     * and stopListeningAnimation act on the running animator.
     */
    void enableListeningAnimation();

    void disableListeningAnimation();

    void clickGoOffline();

    void clickStartOnline();

    /**
     * 释放
     */
    void releaseView();

    /**
     * 停止抢单动画
     */
    void stopListeningAnimation();

    /**
     * 开始抢单动画
     */
    void startListeningAnimation();

    /**
     * 设置抢单模式数据
     */
    void setListeningData(String below, int color);

    /**
     * 设置抢单按钮文案
     */
    void setListeningTxt(String listeningTxt);

    /**
     * 设置司机注册状态
     */
    void setDriverRegisterStatus(boolean isRegister);
}
