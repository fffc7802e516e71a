/*
 * Identity-selection screen: the user types identifying digits into a code input, and completing
 * the input submits the choice through PersonInfoVerifyPresenter. The presenter reports back
 * through showAuthInvalid, onVerifyFailed, onLoginFailed and showNotMyInfoDialog. The not-my-info
 * link starts hidden and appears after an invalid attempt; it restarts the flow. The bottom dialog
 * offers cancel or a call to customer service. A static retryState decides whether a failed login
 * shows the failure subtitle; initView resets it to 1 and the presenter changes it through
 * setRetryState.
 */
package com.didi.unifylogin.view;

import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.ThreadUtil;
import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.presenter.PersonInfoVerifyPresenter;
import com.didi.unifylogin.presenter.contract.SetCellFlowContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoadingUtils;
import com.didi.unifylogin.utils.LoginState;

/**
 * 多种身份选择
 */
public class MultiIdentityFragment extends BaseVerifyFragment {

    // 为 1 时登录失败会显示失败提示
    private static int retryState = 1;

    @Override
    protected LoginPresenter createPresenter() {
        return createVerifyPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitleStyle(context, 3, 30.0F);
        headerView.setLogoShow(false);
        headerView.setTitle(getString(R.string.login_unify_login_authentication));
        // The subtitle is formatted with the identity hint held by UserStore.
        headerView.setSubTitle(String.format(getString(R.string.login_unify_login_authentication_subtitle), UserStore.getInstance().getIdentityHint()));
        // The hint, error text, not-my-info link and bottom view start hidden; showAuthInvalid
        // later reveals the link and the error text.
        hintView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        notMyInfoView.setText(String.format("%s?", getString(R.string.login_unify_login_not_my_info)));
        notMyInfoView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        // The phone input type together with the digit whitelist from resources limits what can be
        // typed into the code input.
        codeInputView.setInputType(InputType.TYPE_CLASS_PHONE);
        codeInputView.setDigists(getString(R.string.login_unify_str_verification_digits));
        setContentView(codeInputView.getInputView(0));
        // retryState is static, so this reset also applies to every other instance.
        retryState = 1;

    }

    @Override
    public void bindListeners() {
        codeInputView.setInputCompleteListener(new MultiIdentityInputListener(this));
        notMyInfoView.setOnClickListener(new NotMyInfoClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_MULTI_IDENTITY;
    }

    @Override
    protected SetCellFlowContract createVerifyPresenter() {
        return new PersonInfoVerifyPresenter(this, context);
    }

    @Override
    public void showAuthInvalid() {
        super.showAuthInvalid();
        notMyInfoView.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.VISIBLE);
        EventTracker.track("pub_pas_login_authentication_invalid_sw");
    }

    @Override
    public void onResendAvailable() {

    }


    @Override
    public void onVerifyFailed(int leftTime) {
        // Returns early when the error view has not been bound yet.
        if (errorText == null) {
            return;
        }
        // Example: leftTime 2 formats the remaining count into the failure message. A leftTime of
        // 0 or below switches to the grey no-more-attempts text, sets the stored auth code to an
        // empty string and records that event.
        if (leftTime > 0) {
            errorText.setText(String.format(getString(R.string.login_unify_login_verification_failed), leftTime));
        } else {
            errorText.setText(getString(R.string.login_unify_login_verification_failed_no_times));
            errorText.setTextColor(Color.parseColor("#FF757575"));
            store.setAuthCode("");
            EventTracker.track("pub_pas_login_authentication_notimes_sw");
        }
    }

    @Override
    public void onSmsSendSuccess() {

    }

    @Override
    public void onSmsSendFailed() {

    }

    @Override
    public void setRetryState(int state) {
        // Writes the static field, so the value holds across instances until the next initView.
        MultiIdentityFragment.retryState = state;
    }

    @Override
    public void onNoSmsReceived() {

    }

    @Override
    public void onVoiceCodeSent() {

    }

    @Override
    public void showNotMyInfoDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.login_unify_dialog_not_my_information, null);
        TextView titleText = contentView.findViewById(R.id.dialog_not_my_information_title);

        Button cancelButton = contentView.findViewById(R.id.dialog_cancel);
        Button contactButton = contentView.findViewById(R.id.contact_customer_service);

        // The dialog is not cancelable, so only its two buttons close it; it is placed at the
        // bottom of the window.
        final FreeDialog dialog =
                new FreeDialog.Builder(context).setBackground(getResources().getDrawable(R.drawable.login_unify_custom_dialog_round_bg))
                        .setContentView(contentView)
                        .setCancelable(false)
                        .setWindowParam(new FreeDialogParam.WindowParam.Builder().setGravity(Gravity.BOTTOM).setWidth(-1).build())
                        .build();

        cancelButton.setOnClickListener(new DialogCancelClickListener(this, dialog));
        contactButton.setOnClickListener(new DialogServiceClickListener(this, dialog));

        // The loading view is hidden first, and the dialog is shown 100 ms later by
        // ShowDialogRunnable rather than directly here.
        LoadingUtils.hide(context, loadingView);
        ThreadUtil.postDelayed(new ShowDialogRunnable(this, dialog), 100L);



    }

    @Override
    public void hideLoading() {
        LoadingUtils.hide(context, loadingView);
    }

    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        // With retryState other than 1, the base failure handling still runs but no failure
        // subtitle or event appears.
        if (retryState == 1) {
            setSubtitle(getString(R.string.login_unify_login_failed));
            EventTracker.track("pub_pas_login_invalid_sw");
        }
    }
}
