/*
 * Handles the problems-encountered link on the one-key screen. It records a click event, then
 * calls the presenter's onProblemClick through SocialBindContract.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.EventTracker;

class ProblemClickListener implements View.OnClickListener {
    final OneKeyLoginFragment fragment;

    ProblemClickListener(OneKeyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new EventTracker("pub_problems_encountered_ck").track();
        ((SocialBindContract)fragment.presenter).onProblemClick();
    }
}
