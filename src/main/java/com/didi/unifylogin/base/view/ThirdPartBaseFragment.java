package com.didi.unifylogin.base.view;

import android.view.View;

import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.base.presenter.LoginPresenter;

/**
 * Base of the page that recommends a third-party login: the first login page's views, its own
 * agreement check box setting, and the third-party row shown when a login is recommended.
 */
public abstract class ThirdPartBaseFragment<P extends LoginPresenter> extends ThirdPartLoginBaseFragment<P> {

    /** Whether the flow names a login to recommend. */
    protected abstract boolean hasRecommendId();

    /** Whether the agreement check box shows and must be checked. */
    protected abstract boolean isLawEnabled();

    @Override
    protected void updateTitle() {
        // super sets cbLawLayout from isAgreementRequired. This runs after it, so isLawEnabled
        // decides the final visibility.
        super.updateTitle();
        if (cbLawLayout != null) {
            cbLawLayout.setVisibility(isLawEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isLawChecked() {
        // Same rule as the check box visibility: when the box is hidden, no check is needed.
        return !isLawEnabled() || (lawCheckBox != null && lawCheckBox.isChecked());
    }

    @Override
    public boolean hasNoThirdPartLogin() {
        return ThirdPartyLoginManager.getLoginList().isEmpty();
    }

    @Override
    protected boolean isThirdPartVisible() {
        // The row shows only when a login is recommended and the login list is not empty.
        return hasRecommendId();
    }
}
