/*
 * Login page where the user confirms or types a phone number and then hands it to a
 * PhoneBindContract presenter. setupView picks the title from the scene and sets hasOldPhone to
 * true when the user store has no encrypted cell. When an encrypted cell is present, the stored
 * cell is shown read-only, the next button is enabled and the encrypted cell is cleared. refresh
 * later reads hasOldPhone to decide whether PhoneTextWatcher gates the next button.
 * PhoneNextClickListener reads it to copy the typed number into the store before bindPhone.
 * Subclasses change the presenter by overriding createPhonePresenter only.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseFragment;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.presenter.GetIdentityPresenter;
import com.didi.unifylogin.presenter.contract.PhoneBindContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didi.unifylogin.utils.customview.LoginTopInfoView;
import com.didi.unifylogin.utils.phone.PhoneTextWatcher;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.PhoneConfirmView;

/**
 * phone confirm view
 */
public class ConfirmPhoneFragment extends BaseFragment implements PhoneConfirmView {

    /**
     * True when the user store held no encrypted cell at setup time; the field then stays editable
     * and the click listener stores the typed number.
     */
    boolean hasOldPhone;

    protected View bottomView;
    protected RelativeLayout lawLayout;
    protected EditText phoneEdit;
    protected TextView errorText;
    protected LinearLayout inputLayout;
    protected TextView hintView;

    @Override
    protected LoginPresenter createPresenter() {
        // Routing through createPhonePresenter lets IdentityPhoneFragment swap the presenter
        // without touching this method.
        return createPhonePresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.login_unify_fragment_phone, parent, false);

        topView = (LoginTopInfoView) view.findViewById(R.id.login_top_view);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        subtitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        nextButton = (LoginCustomButton) view.findViewById(R.id.btn_next);
        lawLayout = (RelativeLayout) view.findViewById(R.id.law_layout);

        errorText = (TextView) view.findViewById(R.id.login_unify_phone_error_text);
        inputLayout = (LinearLayout) view.findViewById(R.id.input_phone_layout);

        return view;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Must be set before refresh and the click listener run, since both read it instead of
        // re-checking the store, which is cleared below.
        hasOldPhone = TextUtils.isEmpty(userStore.getEncryptedCell());

        String title = null;
        String hintMessage = null;

        // The certification scene ignores hasOldPhone for the title, adds a hint message and keeps
        // the field editable.
        if (scene == LoginScene.SCENE_CERTIFICATION_LOGIN) {
            title = getString(R.string.login_unify_login_with_certification);
            hintMessage = getString(R.string.login_unify_input_phone_hint);
        } else {
            // An encrypted cell exists: show the stored plain cell, block focus so it can't be
            // edited, and enable next at once because no PhoneTextWatcher will be attached.
            if (!hasOldPhone) {
                title = getString(R.string.login_unify_confirm_old_encrypted_cell_title);
                phoneEdit.setText(userStore.getCell());
                phoneEdit.setFocusable(false);
                phoneEdit.setFocusableInTouchMode(false);
                nextButton.setEnabled(true);

                //clear EncryptedCell
                userStore.setEncryptedCell("");
            } else {
                title = getString(R.string.login_unify_confirm_old_phone_title);
            }
        }

        // hintMessage stays null outside the certification scene.
        showCommonDialog(false, title, hintMessage, "");
        setBackVisible(true);
        // INVISIBLE rather than GONE keeps the agreement area's space in the layout.
        lawLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.LOGIN_STYLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the same text again runs the attached text watchers, so the button state matches
        // the current text after returning to the page.
        phoneEdit.setText(phoneEdit.getText());
        phoneEdit.setSelection(phoneEdit.getText().length());
    }

    @Override
    public void refresh() {
        nextButton.setOnClickListener(new PhoneNextClickListener(this));
        // PhoneTextWatcher is attached only when the field is editable; in the read-only case the
        // button was already enabled in setupView.
        if (hasOldPhone || scene == LoginScene.SCENE_CERTIFICATION_LOGIN) {
            phoneEdit.addTextChangedListener(new PhoneTextWatcher(nextButton));//输入框变化时触发按钮状态改变
        }
        phoneEdit.addTextChangedListener(new ConfirmPhoneTextWatcher(this));
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CONFIRM_PHONE;

    }

    @Override
    public String getPhone() {
        // phoneEdit is null until createContentView has run; callers then get null.
        if (phoneEdit != null) {
            return PhoneUtils.trimSpaces(phoneEdit.getText().toString());
        }
        return null;
    }

    @Override
    public void showPhoneError(String message) {
        // Nothing in this class hides the error text or restores the normal background again.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
        inputLayout.setBackgroundResource(R.drawable.login_unify_edit_phone_error_layout_bg);
    }

    /**
     * Default presenter is GetIdentityPresenter; overrides must still return a PhoneBindContract
     * because the click listener casts to it.
     */
    protected PhoneBindContract createPhonePresenter() {
        return new GetIdentityPresenter(this, context);
    }
}
