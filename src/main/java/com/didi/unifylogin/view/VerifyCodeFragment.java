package com.didi.unifylogin.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.LoginBaseFragment;
import com.didi.unifylogin.presenter.BaseAccountPresenter;
import com.didi.unifylogin.presenter.DeleteAccountPresenter;
import com.didi.unifylogin.presenter.SetCellPresenter3;
import com.didi.unifylogin.presenter.SmsCodeLoginPresenter;
import com.didi.unifylogin.presenter.VerifyCodePresenter;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

/**
 * The code page (STATE_CODE): sends a code to the flow's phone when it opens, takes the typed code
 * and hands it to the scene's presenter: sign in by code, or prove the phone for a forgotten
 * password (then the set-password page follows).
 */
public class VerifyCodeFragment extends LoginBaseFragment<BaseAccountPresenter> implements IdentityVerifyView {
    /**
     * The watcher submits and enables confirm only at exactly this length: 5 or 7 characters leave
     * confirm disabled.
     */
    static final int CODE_LENGTH = 6;
    /**
     * 60,000 ms is one minute. With 1,000 ms ticks, the wait text shows millisUntilFinished /
     * 1000; for example, 59,999 ms shows 59.
     */
    static final long RESEND_MILLIS = 60_000L;

    EditText codeEdit;
    TextView resendText;
    private boolean codeSent;
    private CountDownTimer resendTimer;

    @Override
    protected LoginPresenter createPresenter() {
        // The scene is checked first. Only outside those two scenes does coming from STATE_CANCEL
        // pick DeleteAccountPresenter; everything else is sign-in by code.
        if (scene == LoginScene.SCENE_FORGETPWD) {
            return new VerifyCodePresenter(this, context);
        }
        if (scene == LoginScene.SCENE_SET_PHONE) {
            return new SetCellPresenter3(this, context);
        }
        if (activity.getPreviousState() == LoginState.STATE_CANCEL) {
            return new DeleteAccountPresenter(this, context);
        }
        return new SmsCodeLoginPresenter(this, context);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_code, container, false);
        titleText = view.findViewById(R.id.tv_title);
        subTitleText = view.findViewById(R.id.tv_sub_title);
        codeEdit = view.findViewById(R.id.et_code);
        resendText = view.findViewById(R.id.tv_code_resend);
        confirmButton = view.findViewById(R.id.btn_code_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        titleText.setText(R.string.login_unify_input_code_title);
        subTitleText.setText(getString(R.string.login_unify_code_sent_to, presenter.getPhone()));
        confirmButton.setEnabled(false);
    }

    @Override
    public void bindListeners() {
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled exactly at six characters and disabled at any other length.
                confirmButton.setEnabled(s.length() == CODE_LENGTH);
                // The sixth character submits by itself, unless isLoading() reports a request
                // still running.
                if (s.length() == CODE_LENGTH && !isLoading()) {
                    startVerify();
                }
            }
        });
        confirmButton.setOnClickListener(v -> startVerify());
        // A resend uses the presenter's current code type; the first send when the page opens uses
        // 0.
        resendText.setOnClickListener(v -> presenter.sendCode(presenter.getCodeType()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // codeSent keeps later resumes from sending again, so the first code goes out once per
        // fragment instance.
        if (!codeSent) {
            codeSent = true;
            presenter.sendCode(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled so its ticks stop changing the resend text once the view is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    @Override
    public void startVerify() {
        // Empty trimmed input sends nothing; both the confirm button and the watcher go through
        // this check.
        if (!TextUtils.isEmpty(getInputCode())) {
            presenter.submit();
        }
    }

    @Override
    public String getInputCode() {
        return codeEdit.getText().toString().trim();
    }

    /** The code was sent: the resend entry waits a minute. */
    @Override
    public void showTip() {
        // The resend entry stays disabled until the countdown finishes and showRetry runs.
        resendText.setEnabled(false);
        // Any running countdown is cancelled first, so two timers never write the resend text at
        // once.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(RESEND_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendText.setText(getString(R.string.login_unify_code_resend_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showRetry();
            }
        }.start();
    }

    @Override
    public void showRetry() {
        resendText.setEnabled(true);
        resendText.setText(R.string.login_unify_code_resend);
    }

    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void onVerifyFailed() {
        // Clearing the code fires the watcher with length 0, which disables confirm again.
        codeEdit.setText("");
    }

    /** After a forgotten password the proven phone goes on to the set-password page. */
    @Override
    public void onFlowFinish(int result) {
        // Only a success in the forgotten-password scene stays here to open set-password; every
        // other result goes to the base class.
        if (result == Activity.RESULT_OK && scene == LoginScene.SCENE_FORGETPWD) {
            hideProgress();
            presenter.showState(LoginState.STATE_SET_PWD);
            return;
        }
        super.onFlowFinish(result);
    }

    @Override
    public void setStep(int step) {
    }

    @Override
    public void setTitleRes2(int resId) {
        titleText.setText(resId);
    }

    @Override
    public void showCamera() {
    }

    @Override
    public void showSkip() {
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_CODE;
    }
}
