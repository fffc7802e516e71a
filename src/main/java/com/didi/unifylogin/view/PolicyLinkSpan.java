/*
 * Clickable link span for the privacy policy appended to the one-key agreement text. A tap opens a
 * fixed URL through WebUtils and records the same law-link click event as LawLinkSpan.
 */
package com.didi.unifylogin.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.WebUtils;

class PolicyLinkSpan extends ClickableSpan {

    final OneKeyLoginFragment fragment;

    PolicyLinkSpan(OneKeyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        WebUtils.openUrl(fragment.getActivity(), "");

        new EventTracker("pub_pas_one_click_login_law_link_ck").addParam("", "").track();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // As in LawLinkSpan, there is no underline, and the color is left to the fragment's
        // ForegroundColorSpan.
        ds.setUnderlineText(false);
    }
}
