/*
 * Contract implemented by SetCellPresenter4; setCell sends the phone change using the two given
 * flags.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface SetCellContract extends LoginPresenter {
    void setCell(boolean fromRealNameAuth, boolean needVerify);
}
