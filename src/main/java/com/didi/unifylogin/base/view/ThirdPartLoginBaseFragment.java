package com.didi.unifylogin.base.view;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyLogin;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.api.LoginTextProvider;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.component.ThirdPartLoginView;
import com.didi.unifylogin.presenter.contract.SocialLoginContract;
import com.didi.unifylogin.presenter.contract.ThirdPartyLoginContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LoginState;

/**
 * Base of the first login page: title from the host's texts, the agreement line with its check
 * box, the third-party logins and the login problem entry.
 */
public abstract class ThirdPartLoginBaseFragment<P extends LoginPresenter> extends LoginBaseFragment<P> {
    protected ThirdPartLoginView thirdPartLoginView;
    protected View thirdPartHintLayout;
    protected View lawLayout;
    protected View lawContainer;
    protected CheckBox lawCheckBox;
    protected TextView lawText;
    protected View cbLawLayout;
    protected View lawTipView;
    protected TextView problemText;
    protected View homeContentView;


    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.LOGIN_STYLE;
    }

    @Override
    protected void initView() {
        // This is the first login page, so there is nothing to go back to.
        activity.setBackVisible(false);
    }

    @Override
    protected void updateTitle() {
        LoginTextProvider texts = LoginApi.getTextProvider();
        // Every state other than STATE_PASSWORD gets the code-login texts.
        boolean password = getLoginState() == LoginState.STATE_PASSWORD;
        String title = password ? texts.getPasswordLoginTitle(context) : texts.getCodeLoginTitle(context);
        String subtitle = password ? texts.getPasswordLoginSubtitle(context) : texts.getCodeLoginSubtitle(context);
        if (titleText != null) {
            // A null title falls back to the default resource. A null subtitle leaves the current
            // text unchanged.
            titleText.setText(title != null ? title : getString(R.string.login_unify_input_phone_title));
        }
        if (subTitleText != null && subtitle != null) {
            subTitleText.setText(subtitle);
        }
        if (cbLawLayout != null) {
            cbLawLayout.setVisibility(isAgreementRequired() ? View.VISIBLE : View.GONE);
        }
        // Null when there is no agreement text. Subclasses extend the text in onLawTextChanged.
        onLawTextChanged(hasLawText() ? new SpannableStringBuilder(LoginApi.getLawText()) : null);
        // Shown only when the page allows it and at least one login is configured. The hint layout
        // follows the same flag.
        boolean thirdPart = isThirdPartVisible() && !hasNoThirdPartLogin();
        if (thirdPartLoginView != null) {
            thirdPartLoginView.setVisibility(thirdPart ? View.VISIBLE : View.GONE);
            // The buttons come from the presenter's list. Each item must be a ThirdPartyLogin or
            // the cast in the click throws. If the presenter is not a ThirdPartyLoginContract, the
            // row shows but its buttons are not set here.
            if (thirdPart && presenter instanceof ThirdPartyLoginContract) {
                thirdPartLoginView.setLogins(((ThirdPartyLoginContract) presenter).getThirdPartyList(),
                        login -> ThirdPartyLoginManager.startLogin((ThirdPartyLogin) login, activity));
            }
        }
        if (thirdPartHintLayout != null) {
            thirdPartHintLayout.setVisibility(thirdPart ? View.VISIBLE : View.GONE);
        }
    }

    /** The agreement text changed; null when there is none. */
    protected void onLawTextChanged(SpannableStringBuilder s) {
        // Null leaves the text already shown in place.
        if (lawText != null && s != null) {
            lawText.setText(s);
        }
    }

    @Override
    public void bindListeners() {
        if (nextButton != null) {
            nextButton.setOnClickListener(v -> {
                // Clicks do nothing unless the presenter implements SocialLoginContract.
                if (presenter instanceof SocialLoginContract) {
                    ((SocialLoginContract) presenter).onLoginClick();
                }
            });
        }
        if (lawCheckBox != null) {
            lawCheckBox.setOnCheckedChangeListener((button, checked) -> {
                // The choice is stored on every change. The tip is hidden only on check;
                // unchecking does not show it again.
                UserStore.getInstance().setLawChecked(checked);
                if (lawTipView != null && checked) {
                    lawTipView.setVisibility(View.GONE);
                }
            });
        }
        if (problemText != null) {
            problemText.setOnClickListener(v -> presenter.showState(LoginState.STATE_LOGIN_PROBLEM));
        }
    }

    public abstract boolean hasNoThirdPartLogin();

    protected abstract boolean isThirdPartVisible();

    protected boolean hasLawText() {
        // Both null and empty count as no agreement text.
        return !TextUtils.isEmpty(LoginApi.getLawText());
    }

    /** Whether the agreement must be checked before the page signs in. */
    protected boolean isAgreementRequired() {
        return LoginApi.isLawEnabled();
    }

    @Override
    public boolean isLawChecked() {
        // Reads LoginApi directly, so subclasses that change isAgreementRequired override this as
        // well.
        return !LoginApi.isLawEnabled() || (lawCheckBox != null && lawCheckBox.isChecked());
    }

    public boolean isAgreementChecked() {
        return isLawChecked();
    }

    public void refreshPage() {
        // Rebuilds the title, the agreement line and the third-party row.
        updateTitle();
    }

    @Override
    public void showLawError() {
        // The page's own tip view is preferred; the superclass's error is used only when there is
        // none.
        if (lawTipView != null) {
            lawTipView.setVisibility(View.VISIBLE);
        } else {
            super.showLawError();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (nextButton != null) {
            nextButton.setLoading(true);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (nextButton != null) {
            nextButton.setLoading(false);
        }
    }
}
