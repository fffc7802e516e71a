package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.SetEmailPresenter;
import com.didi.unifylogin.view.contract.EmailPromoView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page that binds an email to the account before the login goes on: email, code, password,
 * first and last name and a promo code; the pages built on it hide what they don't ask for.
 * Confirm hands the inputs to SetEmailPresenter; a promo offer in the reply shows as a dialog.
 */
public abstract class EmailBaseFragment extends LoginBaseFragment<LoginPresenter> implements EmailPromoView {
    ScrollView scrollView;
    EditText emailInput;
    EditText codeInput;
    EditText passwordInput;
    EditText firstNameInput;
    EditText lastNameInput;
    EditText promoCodeInput;
    TextView tipView;
    /** What the tip line says while an input has the focus. */
    String tipText;

    @Override
    protected LoginPresenter createPresenter() {
        return new SetEmailPresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.login_unify_fragment_email, container, false);
        scrollView = root.findViewById(R.id.login_unify_email_scroll);
        titleText = root.findViewById(R.id.tv_title);
        subtitleView = root.findViewById(R.id.tv_sub_title);
        emailInput = root.findViewById(R.id.et_email);
        codeInput = root.findViewById(R.id.et_email_code);
        passwordInput = root.findViewById(R.id.et_email_password);
        firstNameInput = root.findViewById(R.id.et_first_name);
        lastNameInput = root.findViewById(R.id.et_last_name);
        promoCodeInput = root.findViewById(R.id.et_promo_code);
        tipView = root.findViewById(R.id.tv_tip);
        nextButton = root.findViewById(R.id.btn_next);
        return root;
    }

    /** Fills the page from the flow; the pages built on this one hide inputs after it. */
    @Override
    protected void setupView() {
        // The email is filled in only when the flow has one, so an empty value leaves the input as
        // it is.
        tipText = getString(R.string.login_unify_input_right_email);
        if (!TextUtils.isEmpty(loginInfo.getEmail())) {
            emailInput.setText(loginInfo.getEmail());
        }
    }

    @Override
    public void bindListeners() {
        // The email and name inputs get their own focus listeners; the code and password inputs
        // share the tip and hint ones.
        emailInput.setOnFocusChangeListener(new EmailFocusTrackListener(this));
        codeInput.setOnFocusChangeListener(new InputFocusTipListener(this));
        passwordInput.setOnFocusChangeListener(new InputFocusHintListener(this));
        firstNameInput.setOnFocusChangeListener(new FirstNameFocusTrackListener(this));
        lastNameInput.setOnFocusChangeListener(new LastNameFocusTrackListener(this));
        nextButton.setOnClickListener(new EmailConfirmClickListener(this));
        // Posted so the scroll runs after the current layout pass, once the content height is
        // known.
        scrollView.post(new ScrollToBottomRunnable(this, scrollView));
    }

    public void setEmailCodeVisible(boolean visible) {
        codeInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmailPasswordVisible(boolean visible) {
        passwordInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether the email may be changed here. */
    public void setEditable(boolean editable) {
        emailInput.setEnabled(editable);
        // setEnabled alone would leave the input focusable. Clearing both focus flags keeps it
        // from taking focus or opening the keyboard.
        emailInput.setFocusable(editable);
        emailInput.setFocusableInTouchMode(editable);
    }

    public void showTip(String tip) {
        tipView.setText(tip);
        // A null or empty tip hides the line instead of showing a blank row.
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPromo(SetEmailResponse.PromoConfig promo) {
        // The dialog is not cancelable, so the user must pick back or continue. A blank title
        // shows the content alone; otherwise the title goes on the line above it.
        new FreeDialog.Builder(context)
                .setCancelable(false)
                .setMessage(new FreeDialogParam.Message.Builder(TextUtils.isEmpty(promo.title)
                        ? promo.content : promo.title + "\n" + promo.content).build())
                .addButton(new FreeDialogParam.Button.Builder(getString(R.string.login_unify_email_promo_back))
                        .setClickListener(new EmailPromoBackListener(this)).build())
                .addButton(new FreeDialogParam.Button.Builder(getString(R.string.login_unify_email_promo_continue))
                        .setClickListener(new EmailPromoContinueListener(this)).build())
                .build()
                .show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public String getEmail() {
        return emailInput.getText().toString().trim();
    }

    @Override
    public String getEmailCode() {
        return codeInput.getText().toString().trim();
    }

    @Override
    public String getEmailPassword() {
        // The password is not trimmed, so leading and trailing spaces count as part of it.
        return passwordInput.getText().toString();
    }

    /** The names given, as the set-email call's extra. */
    @Override
    public String getEmailExtra() {
        String first = firstNameInput.getText().toString().trim();
        String last = lastNameInput.getText().toString().trim();
        // When no name is given, null is returned instead of an object of empty strings.
        if (first.isEmpty() && last.isEmpty()) {
            return null;
        }
        // Once either name is given, both keys are sent. For example, first name "Ann" with no
        // last name gives {"first_name":"Ann","last_name":""}.
        try {
            return new JSONObject().put("first_name", first).put("last_name", last).toString();
        } catch (JSONException e) {
            // If the JSON cannot be built, no extra is sent.
            return null;
        }
    }

    public String getPromoCode() {
        return promoCodeInput.getText().toString().trim();
    }

    @Override
    public ActionResponse.Action getAction() {
        // Always null: this page carries no action.
        return null;
    }
}
