/*
 * Base third-party login contract: it lists the available ThirdPartyLoginBase channels, starts
 * login and handles back. The bind and login social contracts extend it.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.unifylogin.base.presenter.LoginPresenter;

import java.util.List;

public interface ThirdPartyLoginContract extends LoginPresenter {
    List<ThirdPartyLoginBase> getThirdPartyList();

    void loginThirdParty();

    void onThirdPartyBack();
}
