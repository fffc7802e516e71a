package com.didi.unifylogin.base.view;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.utils.LoginState;

/**
 * Base of the one-key (operator number) pages: the first login page's views, an agreement line
 * that the page extends with its own clauses (links), and the "login problem" entry.
 */
public abstract class OneKeyBaseView<P extends LoginPresenter> extends ThirdPartLoginBaseFragment<P> {
    protected TextView loginWithProblemText;

    /** The agreement line, with the links of the page's clauses. */
    protected void setupLawView() {
        if (lawText != null) {
            // Links in the agreement line respond to taps only with LinkMovementMethod set.
            lawText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // With no host text this passes null, and onLawTextChanged then starts from an empty
        // builder so the page's own clauses still show.
        onLawTextChanged(hasLawText() ? new SpannableStringBuilder(LoginApi.getLawText()) : null);
    }

    /** Adds the page's own clauses to the agreement line. */
    protected void appendPolicyText(SpannableStringBuilder lawString) {
    }

    @Override
    protected void onLawTextChanged(SpannableStringBuilder s) {
        // Null means the host gave no agreement text. An empty builder is used so that
        // appendPolicyText still runs and the line is still set.
        SpannableStringBuilder law = s != null ? s : new SpannableStringBuilder();
        appendPolicyText(law);
        super.onLawTextChanged(law);
    }

    @Override
    public boolean isLawChecked() {
        // Reads isAgreementRequired rather than LoginApi, so a subclass that changes the
        // requirement changes this check too.
        return !isAgreementRequired() || (lawCheckBox != null && lawCheckBox.isChecked());
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        if (loginWithProblemText != null) {
            loginWithProblemText.setOnClickListener(v -> presenter.showState(LoginState.STATE_LOGIN_PROBLEM));
        }
    }

    @Override
    public boolean hasNoThirdPartLogin() {
        // isThirdPartVisible is always true here, so the row shows whenever any third-party login
        // is configured.
        return ThirdPartyLoginManager.getLoginList().isEmpty();
    }

    @Override
    protected boolean isThirdPartVisible() {
        return true;
    }
}
