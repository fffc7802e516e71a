/*
 * Static page for the forgotten-number state. It inflates its layout without looking up any views
 * and uses a plain BaseLoginPresenter. Its refresh is empty, so it wires no listeners.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseFragment;
import com.didi.unifylogin.utils.LoginState;

public class ForgetCellFragment extends BaseFragment {

    @Override
    protected LoginPresenter createPresenter() {
        return new BaseLoginPresenter<>(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // No base fields such as nextButton are assigned here, unlike the other pages.
        return inflater.inflate(R.layout.login_unify_fragment_forget_cell, parent, false);
    }

    @Override
    public void refresh() {
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_FORGET_CELL;
    }
}
