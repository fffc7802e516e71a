/*
 * Email-based screen shown read-only: the input is made non-editable, the subtitle is hidden, and
 * the state is STATE_NAME_ACTION.
 */
package com.didi.unifylogin.view;

import android.view.View;

import com.didi.unifylogin.utils.LoginState;

public class NameActionFragment extends EmailBaseFragment {
	@Override
	protected void initView() {
		super.initView();
		setEditable(false);
		subtitleView.setVisibility(View.GONE);
	}

	@Override
    public LoginState getLoginState() {
        return LoginState.STATE_NAME_ACTION;
    }
}
