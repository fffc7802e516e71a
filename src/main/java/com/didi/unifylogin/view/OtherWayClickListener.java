/*
 * Handles the face screen's other-way link. It passes the type fixed when the listener was created
 * to the presenter's showError; types 1 and 2 label the link as code or password login.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.presenter.contract.ErrorContract;

class OtherWayClickListener implements View.OnClickListener {
    final PreFaceFragment fragment;
    final int otherWayType;

    OtherWayClickListener(PreFaceFragment fragment, int otherWayType) {
        this.fragment = fragment;
        this.otherWayType = otherWayType;
    }

    @Override
    public void onClick(View view) {
        ((ErrorContract)fragment.presenter).showError(otherWayType);
    }
}
