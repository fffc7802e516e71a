/*
 * View contract for pages that display a list of AuthListResponse.Auth entries handed over by a
 * presenter.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

import java.util.List;

public interface AuthListView extends LoginBaseView {

    void showAuthList(List<AuthListResponse.Auth> list);
}
