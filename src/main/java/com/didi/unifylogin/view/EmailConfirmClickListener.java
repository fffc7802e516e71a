/*
 * Handles the confirm tap on the email form. It checks the email only while the email field is
 * visible, then hands off to SetEmailPresenter.onRealNameDone and records whether a promo code was
 * entered.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.View;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.presenter.SetEmailPresenter;
import com.didi.unifylogin.utils.EventTracker;

class EmailConfirmClickListener implements View.OnClickListener{
    final EmailBaseFragment owner;

    EmailConfirmClickListener(EmailBaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A hidden email field skips the check entirely. When the field is visible, text such as
        // "abc" shows the tip and stops, while "a@b" passes.
        if (owner.emailInput.getVisibility() == View.VISIBLE && !owner.getEmail().contains("@")) {
            owner.showTip(owner.context.getString(R.string.login_unify_input_right_email));
            return;
        }
        ((SetEmailPresenter)owner.presenter).onRealNameDone();
        new EventTracker("pub_login_confirm_ck")
                .add("has_promoCode", TextUtils.isEmpty(owner.getPromoCode()) ? 0 : 1)
                .send();
    }
}
