/*
 * Clickable link span for the operator's own agreement inside the one-key login policy text. A tap
 * opens the model's law URL and records a click event tagged with the operator name.
 */
package com.didi.unifylogin.view;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.WebUtils;

class LawLinkSpan extends ClickableSpan {
    final OneKeyLoginFragment fragment;
    final OneKeyPhoneModel model;

    LawLinkSpan(OneKeyLoginFragment fragment, OneKeyPhoneModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View widget) {
        // When the model carries no law URL (null or empty), the tap does nothing, not even
        // tracking.
        if (!TextUtils.isEmpty(model.getLawUrl())) {
            WebUtils.openUrl(fragment.getActivity(), model.getLawUrl());

            new EventTracker("pub_pas_one_click_login_law_link_ck").addParam("", model.getOperatorName()).track();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Because super is not called, ClickableSpan's default link color and underline are not
        // applied; the color comes from the ForegroundColorSpan the fragment sets on the same
        // range.
        ds.setUnderlineText(false);
    }
}
