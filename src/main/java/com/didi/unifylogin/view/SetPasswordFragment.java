package com.didi.unifylogin.view;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.ForgetPasswordPresenter;
import com.didi.unifylogin.presenter.SetPasswordPresenter;
import com.didi.unifylogin.presenter.contract.NameContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PwdChecker;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.BindableView;

/**
 * The set-password page (STATE_SET_PWD): a new password after a forgotten one (the proven code
 * signs the user in with it), or one the service asks a signed-in user to set.
 */
public class SetPasswordFragment extends LoginBaseFragment implements BindableView {
    EditText passwordEdit;

    @Override
    protected LoginPresenter createPresenter() {
        // Only the forgotten-password scene gets ForgetPasswordPresenter; every other scene sets
        // the password through SetPasswordPresenter.
        if (scene == LoginScene.SCENE_FORGETPWD) {
            return new ForgetPasswordPresenter(this, context);
        }
        return new SetPasswordPresenter(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_set_pwd, container, false);
        titleText = view.findViewById(R.id.tv_title);
        subTitleText = view.findViewById(R.id.tv_sub_title);
        passwordEdit = view.findViewById(R.id.et_new_pwd);
        confirmButton = view.findViewById(R.id.btn_unify_login_confirm_password);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        titleText.setText(R.string.login_unify_set_password_title);
        // The minimum length in the subtitle comes from PwdChecker, so the text matches the check
        // that enables the button.
        subTitleText.setText(getString(R.string.login_unify_set_password_tips, PwdChecker.getMinLength()));
        // The button starts disabled and stays so until the typed password passes
        // PwdChecker.isValid.
        confirmButton.setEnabled(false);
    }

    @Override
    public void bindListeners() {
        passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The password is checked again on every edit, so deleting a character can disable
                // the button again.
                confirmButton.setEnabled(PwdChecker.isValid(s.toString()));
            }
        });
        // Loading is shown before the request. The presenter must implement NameContract, or the
        // cast throws ClassCastException.
        confirmButton.setOnClickListener(v -> {
            showLoading();
            ((NameContract) presenter).setName(passwordEdit.getText().toString());
        });
    }

    @Override
    public ActionResponse.Action getAction() {
        return null;
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_SET_PWD;
    }
}
