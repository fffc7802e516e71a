/*
 * Password-change page where the user types the current password and a new one. The two inputs are
 * exposed through the PhoneEditView getters: getPhoneText returns the old-password text and
 * getPhoneHint returns the new-password text. Text watchers enable the next button only while both
 * fields are filled and the new password passes the length and mix rules, and they update the rule
 * icons along the way. Submitting checks the new password again, may show a confirmation dialog,
 * and then calls confirm on the ResetPasswordPresenter. The forgot link switches the scene to
 * forgot-password and moves to the code state.
 */
package com.didi.unifylogin.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.presenter.ResetPasswordPresenter;
import com.didi.unifylogin.presenter.contract.ConfirmContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PwdChecker;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.PhoneEditView;

public class VerifyOldPwdFragment extends LoginBaseFragment implements PhoneEditView {

    protected TextView forgetPwdText;
    protected EditText oldPwdInput;
    protected EditText newPwdInput;
    protected ImageView mixRuleIcon;
    protected ImageView validRuleIcon;
    protected ImageView oldPwdToggleIcon; //是否显式旧的密码
    protected ImageView newPwdToggleIcon; //是否显式新的密码

    protected TextView validHintText;
    protected TextView pwdErrorText;
    /**
     * Track whether each input currently shows plain text; both start false to match the masking
     * set up in createContentView.
     */
    protected boolean oldPwdVisible = false;
    protected boolean newPwdVisible = false;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.login_unify_fragment_verify_old_pwd, container, false);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        subtitleView = (TextView) root.findViewById(R.id.tv_sub_title);
        nextButton = (LoginCustomButton) root.findViewById(R.id.btn_next);
        forgetPwdText = (TextView) root.findViewById(R.id.tv_forget_password);
        oldPwdInput = (EditText) root.findViewById(R.id.et_old_pwd);
        newPwdInput = (EditText) root.findViewById(R.id.et_new_pwd);
        oldPwdInput.setTypeface(Typeface.DEFAULT);
        newPwdInput.setTypeface(Typeface.DEFAULT);
        oldPwdToggleIcon = (ImageView) root.findViewById(R.id.iv_old_pwd_mode);
        newPwdToggleIcon = (ImageView) root.findViewById(R.id.iv_new_pwd_mode);
        // Both inputs start masked with the hide icon, and the toggle listeners flip each one
        // independently.
        oldPwdInput.setTransformationMethod(new PasswordTransformationMethod());
        oldPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
        newPwdInput.setTransformationMethod(new PasswordTransformationMethod());
        newPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
        mixRuleIcon = (ImageView) root.findViewById(R.id.iv_isMix);
        validRuleIcon = (ImageView) root.findViewById(R.id.iv_isValid);
        validHintText = (TextView) root.findViewById(R.id.tv_valid);
        pwdErrorText = (TextView) root.findViewById(R.id.login_unify_pwd_error_text);
        // The hint wording depends on whether weak passwords are allowed, the same flag the
        // validity checks use.
        setHint((CharSequence) getString(LoginApi.isWeakPwdAllowed() ? R.string.login_unify_please_input_ur_weak_old_password : R.string.login_unify_please_input_ur_old_password));
        // The rule hint is filled with PwdChecker's minimum length, so the text stays in step with
        // the check.
        validHintText.setText(getString(R.string.login_unify_set_password_tips_2, PwdChecker.getMinLength()));
        oldPwdToggleIcon.setVisibility(View.VISIBLE);
        newPwdToggleIcon.setVisibility(View.VISIBLE);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset-password scene is set on every resume, so a resume after onForgetPwdClick
        // switched to the forgot-password scene puts it back.
        store.setScene(LoginScene.SCENE_RESET_PWD);
    }


    /**
     * Submit path. The new password is checked first; a failure sends a mismatch event and stops.
     * Next, a dialog configured for the store takes precedence. Otherwise, when
     * needConfirmResetPwd is set and the language is zh-cn, a built-in dialog is used. Either
     * dialog gates confirm behind its positive button. With neither, confirm runs at once. The
     * negative button gets a null listener, so cancelling only closes the dialog.
     */
    final void submitNewPwd() {
        // getPhoneHint returns the new-password input, so the new password is the value that goes
        // through checkOldPwd.
        if (!checkOldPwd(getPhoneHint())) {
            new EventTracker("tone_p_x_pswdchge_new_mismatch_sw").send();
            return;
        }

        LoginConfig.DialogInfo dialogInfo = LoginApi.getConfig(store).getResetPwdDialog(context);
        if (null != dialogInfo) {
            showTwoButtonDialog(dialogInfo.title, dialogInfo.message, dialogInfo.positiveText, dialogInfo.negativeText,
                    new CustomDialogClickListener() {
                        @Override
                        public void onClick() {
                            ((ConfirmContract) presenter).confirm();
                        }
                    }, null);
            // Returning here leaves confirm to the dialog's positive button.
            return;
        }

        if (LoginApi.needConfirmResetPwd()) {
            LoginListeners.LanguageListener listener = LoginListenerRegistry.getLanguageListener();
            // The built-in dialog appears only when a language listener is registered and reports
            // zh-cn in any letter case; otherwise confirm runs without asking.
            if (null != listener && "zh-cn".equalsIgnoreCase(listener.getLanguageTag())) {
                showTwoButtonDialog(getString(R.string.login_unify_confirm_change_password),
                        getString(R.string.login_unify_reset_password_tip),
                        getString(R.string.login_unify_reset_password_dialog_positive),
                        getString(R.string.login_unify_reset_password_dialog_negative),
                        new CustomDialogClickListener() {
                            @Override
                            public void onClick() {
                                ((ConfirmContract) presenter).confirm();
                            }
                        }, null);
                return;
            }
        }
        ((ConfirmContract) presenter).confirm();
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPwd();
            }
        });

        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgetPwdClick();
            }
        });
        // Edits to either field recompute the next button's enabled state from both fields.
        oldPwdInput.addTextChangedListener(new OldPwdTextWatcher());
        oldPwdToggleIcon.setOnClickListener(new OldPwdToggleClickListener());
        newPwdToggleIcon.setOnClickListener(new NewPwdToggleClickListener());
        newPwdInput.addTextChangedListener(new NewPwdTextWatcher());
        oldPwdInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                nextButton.setEnabled(!TextUtil.isEmpty(getPhoneText())
                        && !TextUtil.isEmpty(getPhoneHint())
                        && checkNewPwdValid(getPhoneHint()));
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_VERIFY_OLD_PWD;
    }

    /**
     * The scene is switched to forgot-password before the code state is requested, then both
     * inputs are cleared and a click event is sent.
     */
    final void onForgetPwdClick() {
        store.setScene(LoginScene.SCENE_FORGETPWD);
        ((ConfirmContract) presenter).showState(LoginState.STATE_CODE);
        // Clearing fires the text watchers, which disable the next button because both fields are
        // now empty.
        clearInputs();
        new EventTracker("tone_p_x_pswdchge_forget_ck").send();
    }

    /**
     * Runs the validity rule first and the mix rule second. The first failure sets its own message
     * and returns false, so at most one message is set per call. The length message is filled with
     * PwdChecker's minimum length.
     */
    private boolean checkOldPwd(String oldPwd) {
        if (!PwdChecker.isValid(oldPwd, LoginApi.isWeakPwdAllowed())) {
            setSubtitle(getString(R.string.login_unify_verify_old_password_err_tips_1, PwdChecker.getMinLength()));
            return false;
        }

        if (!PwdChecker.isMixed(oldPwd)) {
            setBackIconRes(R.string.login_unify_verify_old_password_err_tips_2);
            return false;
        }

        return true;
    }

    @Override
    public String getPhoneText() {
        // Null until createContentView has bound the input.
        return null != oldPwdInput ? oldPwdInput.getText().toString() : null;
    }

    @Override
    public String getPhoneHint() {
        return null != newPwdInput ? newPwdInput.getText().toString() : null;
    }

    @Override
    public void showPhoneEditError(String errorInfo) {
        // Makes the password error line visible and shows the given text in it.
        pwdErrorText.setVisibility(View.VISIBLE);
        pwdErrorText.setText(errorInfo);
    }

    /**
     * Protected factory behind createBasePresenter; confirm and showState cast presenter to
     * ConfirmContract, so an override must return one.
     */
    protected ConfirmContract createPresenter() {
        return new ResetPasswordPresenter(this, context);
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.LOGIN_STYLE;
    }

    /**
     * Evaluates both rules even when the first fails, so both icons always reflect the current
     * text. A passing rule shows its icon; a failing one makes it INVISIBLE, which keeps its
     * space. The result is true only when both pass; for example, if isValid passes and isMixed
     * fails, the valid icon shows, the mix icon hides and false is returned.
     */
    public boolean checkNewPwdValid(String newPwd) {
        boolean isNewPwdValid = true;
        boolean validRule = PwdChecker.isValid(newPwd, LoginApi.isWeakPwdAllowed());
        if (validRule) {
            validRuleIcon.setVisibility(View.VISIBLE);
        } else {
            isNewPwdValid = false;
            validRuleIcon.setVisibility(View.INVISIBLE);
        }

        boolean mixRule = PwdChecker.isMixed(newPwd);
        if (mixRule) {
            mixRuleIcon.setVisibility(View.VISIBLE);
        } else {
            isNewPwdValid = false;
            mixRuleIcon.setVisibility(View.INVISIBLE);
        }
        return isNewPwdValid;
    }


    /**
     * checkNewPwdValid runs only after both emptiness checks pass, so with either field empty the
     * button is disabled and the rule icons keep their last state.
     */
    class OldPwdTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            nextButton.setEnabled(!TextUtil.isEmpty(getPhoneText())
                    && !TextUtil.isEmpty(getPhoneHint())
                    && checkNewPwdValid(getPhoneHint()));
        }
    }

    /**
     * Applies the same enabling rule as OldPwdTextWatcher, but on new-password edits.
     */
    class NewPwdTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            nextButton.setEnabled(!TextUtil.isEmpty(getPhoneText())
                    && !TextUtil.isEmpty(getPhoneHint())
                    && checkNewPwdValid(getPhoneHint()));
        }
    }

    /**
     * Flips the old-password field between masked and plain text. The cursor end is saved and
     * restored around the change so the cursor stays where it was. The icon and the flag follow
     * the new mode, and the event reports sw after showing and hide after masking.
     */
    class OldPwdToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (oldPwdVisible) {
                int pos = oldPwdInput.getSelectionEnd();
                oldPwdInput.setTransformationMethod(new PasswordTransformationMethod());
                oldPwdInput.setSelection(pos);

                oldPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
                oldPwdVisible = false;
            } else {
                int p = oldPwdInput.getSelectionEnd();
                oldPwdInput.setTransformationMethod(null);
                oldPwdInput.setSelection(p);

                oldPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_show);
                oldPwdVisible = true;
            }

            new EventTracker("tone_p_x_pswdchge_old_display_ck")
                    .add("Actionid", oldPwdVisible ? "sw" : "hide")
                    .send();
        }
    }


    /**
     * Does the same toggle for the new-password field, with its own flag, icon and event name.
     */
    class NewPwdToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (newPwdVisible) {
                int pos = newPwdInput.getSelectionEnd();
                newPwdInput.setTransformationMethod(new PasswordTransformationMethod());
                newPwdInput.setSelection(pos);

                newPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_hide);
                newPwdVisible = false;
            } else {
                int p = newPwdInput.getSelectionEnd();
                newPwdInput.setTransformationMethod(null);
                newPwdInput.setSelection(p);

                newPwdToggleIcon.setBackgroundResource(R.drawable.login_unify_img_pwd_show);
                newPwdVisible = true;
            }

            new EventTracker("tone_p_x_pswdchge_new_display_ck")
                    .add("Actionid", newPwdVisible ? "sw" : "hide")
                    .send();
        }
    }

    /**
     * The null checks let this run before the views are bound.
     */
    public void clearInputs() {
        if (null != oldPwdInput) {
            oldPwdInput.setText("");
        }
        if (null != newPwdInput) {
            newPwdInput.setText("");
        }
    }

    @Override
    protected boolean isBackEnabled() {
        // Back navigation is always enabled on this page.
        return true;
    }
}
