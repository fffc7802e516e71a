/*
 * Handles the next button of the pre-certification screen. It calls the presenter's onPromptBack,
 * then records a confirm event; the cast relies on createPresenter returning a PromptPageContract.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.PromptPageContract;
import com.didi.unifylogin.utils.EventTracker;

class PreCertClickListener implements View.OnClickListener {
    final PreCertificationFragment fragment;

    PreCertClickListener(PreCertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((PromptPageContract)fragment.presenter).onPromptBack();
        new EventTracker("pub_login_confirm_ck").track();
    }
}
