package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * Phone entry page: supplies the number and shows errors for it.
 */
public interface PhoneConfirmView extends LoginBaseView{

    /**
     * 获取手机号
     * @return 手机号
     */
    String getPhone();

    /**
     * 显示手机号错误
     *
     * @param message 手机号错误消息
     */
    void showPhoneError(String message);

}
