/*
 * View contract for pages reporting an outcome, either as success or failure with a message, or as
 * a plain message.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.view.contract.LoginBaseView;

/**
 * 结果提示view接口
 */
public interface ResultView extends LoginBaseView {

    /**
     * 显示结果
     */
    void showResult(boolean isSuccess, String message);

    void showMessage(String message);
}
