/*
 * Presenter for binding accounts: binding every channel at once, or binding or unbinding one
 * ThirdPartyChannel.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.thirdpartylogin.base.ThirdPartyChannel;
import com.didi.unifylogin.base.presenter.LoginPresenter;

public interface ThirdPartyBindContract extends LoginPresenter {
    void bindAll();

    void onBind(ThirdPartyChannel thirdPartyLogin);

    void onUnbind(ThirdPartyChannel thirdPartyLogin);
}
