/*
 * Screen for entering a new email address, driven by a ResetEmailPresenter. createView binds the
 * field, button and title, and bindListeners attaches NewEmailTextWatcher, which enables the
 * button once text exists, and NewEmailNextClickListener, which checks for "@" before calling
 * verifyLogin. getTitleText is how those listeners read the typed address.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.ResetEmailPresenter;
import com.didi.unifylogin.presenter.contract.LoginVerifyContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.TitleView2;

public class NewEmailInputFragment extends LoginBaseFragment implements TitleView2 {
    EditText emailEditText;

    @Override
    protected LoginPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can supply a different LoginVerifyContract
     * presenter.
     */
    protected LoginVerifyContract newPresenter() {
        return new ResetEmailPresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_input_new_email, null);
        emailEditText = view.findViewById(R.id.et_email);
        nextButton = view.findViewById(R.id.btn_next);
        titleText = view.findViewById(R.id.tv_title);

        return view;
    }

    @Override
    protected void updateTitle() {
        super.updateTitle();

        // The wording depends on whether the login info already holds an email: with none, the
        // plain "input email" title is used, and otherwise the "new email" title.
        setTitle(TextUtil.isEmpty(loginInfo.getEmail()) ?
                getString(R.string.login_unify_input_email_title) : getString(R.string.login_unify_input_new_email_title));
    }

    @Override
    public void bindListeners() {
        nextButton.setOnClickListener(new NewEmailNextClickListener(this));
        emailEditText.addTextChangedListener(new NewEmailTextWatcher(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_NEW_EMAIL;
    }

    @Override
    public String getTitleText() {
        // Returns null before createView has bound the field.
        if(emailEditText != null) {
            return emailEditText.getText().toString();
        }

        return null;
    }
}
