/*
 * Page that shows the account's email and whether it has been activated. initView hides both the
 * operate panel and the error panel and asks the EmailPresenter, through AccountContract, to
 * submit the account. The CountdownView methods render the outcome: updateCountdown fills the
 * operate panel from the stored email and an activation flag, showResendButton switches to the
 * error panel, and onCountdownFinish adds a right-hand dialog button. The change, activate and
 * retry views are bound in refresh to small listeners that call back into the same presenter.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.EmailPresenter;
import com.didi.unifylogin.presenter.contract.AccountContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.CountdownView;

import java.text.SimpleDateFormat;

public class PreSetEmailFragment extends LoginBaseFragment implements CountdownView {
    TextView activateTip;
    TextView contentText;
    Button changeEmailButton;
    LinearLayout operateLayout;
    LinearLayout errorLayout;
    Button errorRetryButton;

    @Override
    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with a null parent, so layout params on its root are not resolved
        // against the container.
        View root = inflater.inflate(R.layout.login_unify_fragment_pre_set_email, null);
        operateLayout = (LinearLayout) root.findViewById(R.id.ll_operate);
        errorLayout = (LinearLayout) root.findViewById(R.id.rl_error);
        activateTip = (TextView) root.findViewById(R.id.tv_activate);
        changeEmailButton = (Button) root.findViewById(R.id.btn_next);
        titleView = (TextView) root.findViewById(R.id.tv_title);
        subtitleView = (TextView) root.findViewById(R.id.tv_sub_title);
        contentText = (TextView) root.findViewById(R.id.tv_content);
        errorRetryButton = (Button) root.findViewById(R.id.btn_error_retry);
        return root;
    }

    @Override
    protected void initView() {
        super.initView();
        // Neither panel shows until updateCountdown or showResendButton picks one, and the account
        // request is sent on every initView.
        operateLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        ((AccountContract) presenter).submitAccount();
    }

    @Override
    public void refresh() {
        changeEmailButton.setOnClickListener(new EmailChangeClickListener(this));
        activateTip.setOnClickListener(new EmailVerifyClickListener(this));
        errorRetryButton.setOnClickListener(new EmailRetryClickListener(this));
    }

    /**
     * Here state carries the activation flag and time is a timestamp in seconds. State 1 means
     * activated and shows the date. Otherwise, a stored email means it is not yet activated, and
     * no email means it was never filled.
     */
    @Override
    public void updateCountdown(int state, long time) {
        errorLayout.setVisibility(View.GONE);
        operateLayout.setVisibility(View.VISIBLE);
        // An empty stored email switches the hint, subtitle and button to their fill-in wording; a
        // present one shows the address and the change wording.
        setHint(TextUtil.isEmpty(store.getEmail()) ?
                (CharSequence) getString(R.string.login_unify_not_filled_email)
                : (CharSequence) store.getEmail());
        setSubtitleText(TextUtil.isEmpty(store.getEmail()) ?
                (CharSequence) getString(R.string.login_unify_pre_set_email_title)
                : (CharSequence) getString(R.string.login_unify_pre_reset_email_title));
        changeEmailButton.setText(TextUtil.isEmpty(store.getEmail()) ?
                getString(R.string.login_unify_pre_input_email_next)
                : getString(R.string.login_unify_pre_change_email_next));

        String emailStatus;
        // The flag is tested before the stored email, so an activated result shows the activation
        // date even when the store holds no email.
        if (1 == state) {
            //active
            activateTip.setVisibility(View.GONE);
            contentText.setText(getString(R.string.login_unify_activated_email_content, formatDate(time)));
            emailStatus = "verifyed";
        } else {
            if (!TextUtil.isEmpty(store.getEmail())) {
                //inactive
                activateTip.setVisibility(View.VISIBLE);
                contentText.setText(getString(R.string.login_unify_unactivated_email_content));
                emailStatus = "verify";
            } else {
                activateTip.setVisibility(View.GONE);
                contentText.setText(getString(R.string.login_unify_not_filled_email_content));
                emailStatus = "no";
            }
        }
        // The status sent is verifyed, verify or no, one value for each branch above.
        new EventTracker("tone_p_x_email_edit_sw").add("status", emailStatus).send();
    }

    @Override
    public void onCountdownFinish() {
        // The dialog's confirm button only sends a tracking event, so it simply dismisses after
        // acknowledging.
        setRightButton(getString(R.string.login_unify_activated_dialog_title),
                getString(R.string.login_unify_activated_dialog_msg), getString(R.string.login_unify_str_know_btn), new EmailDialogClickListener(this));
        new EventTracker("tone_p_x_email_verifyconfirm_sw").send();
    }

    @Override
    public void showResendButton() {
        // Switches to the error panel, whose retry button resubmits the account.
        errorLayout.setVisibility(View.VISIBLE);
        operateLayout.setVisibility(View.GONE);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_EMAIL;
    }

    /**
     * Protected factory behind createBasePresenter; the listeners cast presenter to
     * AccountContract, so an override must return one.
     */
    protected AccountContract createPresenter() {
        return new EmailPresenter(this, context);
    }

    /**
     * Formats a timestamp in seconds as yyyy-MM-dd in the device's default time zone. Zero or
     * negative gives an empty string, and so does a formatting exception. For example, 86400 gives
     * 1970-01-02 when the zone is UTC.
     */
    public static String formatDate(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        String date = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The seconds are multiplied by 1000 and passed as a Long, which DateFormat.format
            // treats as epoch milliseconds.
            date = format.format(seconds * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

}
