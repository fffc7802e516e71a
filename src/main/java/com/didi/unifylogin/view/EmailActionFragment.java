/*
 * Email page variant that keeps EmailBaseFragment's setup but hides the code and password inputs
 * afterwards, reporting STATE_EMAIL_ACTION.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.utils.LoginState;

public class EmailActionFragment extends EmailBaseFragment {


    @Override
    protected void setupView() {
        super.setupView();
        setEmailCodeVisible(false);
        setEmailPasswordVisible(false);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_EMAIL_ACTION;
    }
}
