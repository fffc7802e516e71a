/*
 * Action-login view contract for email promotion pages. It shows a SetEmailResponse.PromoConfig
 * and exposes the email, code, password and extra inputs.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.view.contract.ActionLoginView;

public interface EmailPromoView extends ActionLoginView {

    void showPromo(SetEmailResponse.PromoConfig promo);

    String getEmail();

    String getEmailCode();

    String getEmailPassword();

    String getEmailExtra();
}
