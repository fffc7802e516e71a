/*
 * Opens the web pages the login module asks for through CancelOrderApi, using the application
 * context; a null page request is ignored.
 */
package com.peltelin.driver.login;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.listener.model.PageInfo;
import com.peltelin.driver.gsui.base.AppContext;

class LoginMessageListener implements LoginListeners.WebPageListener {

    LoginMessageListener(DriverLoginService outer) {
    }

    @Override
    public void openPage(PageInfo pageInfo) {
        if (pageInfo != null) {
            // The page's subtitle is passed before its title, in that order.
            CancelOrderApi.getInstance().openWebPage(AppContext.getApplication(), pageInfo.getSubtitle(), pageInfo.getTitle());
        }
    }
}
