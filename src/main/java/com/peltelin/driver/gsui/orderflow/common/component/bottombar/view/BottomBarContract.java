/*
 * Defines what a presenter can set on the order-flow bottom bar: the status message box, call and
 * cancel buttons, fee and slider text, trip status, destination address, a timed image-and-text
 * notice and navigation mode. It extends MvpView2 and BackgroundSwitcher.BackgroundTarget, so one
 * view object serves both roles.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.view;

import android.view.View;

import com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter.BottomBarPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;
import com.peltelin.driver.util.helper.BackgroundSwitcher;

public interface BottomBarContract extends MvpView2, BackgroundSwitcher.BackgroundTarget {
    void setMsgBoxLayoutVisibility(int visibility);

    void setMsgBoxText(CharSequence text);

    void setCallPhoneVisibility(boolean visible);

    /**
     * The cancel control is shown as usable only when canCancel is non-empty and cancleTime is
     * above zero.
     */
    void setCancelButton(String cancelHint, String canCancel, int cancleTime);

    void setPresenter(BottomBarPresenter presenter);

    void setFeeText(CharSequence text);

    void setSliderText(String text);

    void setCostVisibility(boolean visible);

    void setSlideFullListener(View.OnClickListener listener);

    void setTripStatus(String tripStatus);

    void setDestAddress(String destAddress);

    void showFlowFree(String imgUrl, String detailMessage, int showSeconds);

    void setNaving(boolean isNaving);

    void setCancelBtnVisibility(int visiableValue);

    void setClickable(boolean clickable);
}
