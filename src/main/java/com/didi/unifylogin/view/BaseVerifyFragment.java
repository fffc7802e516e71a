package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseFragment;
import com.didi.unifylogin.presenter.contract.SetCellFlowContract;
import com.didi.unifylogin.utils.LoadingUtils;
import com.didi.unifylogin.utils.customview.CodeInputView;
import com.didi.unifylogin.utils.customview.LoginTopInfoView;
import com.didi.unifylogin.view.contract.IdentityVerifyView;

/**
 * Base of the pages where the user proves who they are by typing a code or a piece of their
 * identity: a header, the code boxes, a hint, an error line, a "not my info" link and a loading
 * view. The presenter (createVerifyPresenter) checks the input; its answers come back through
 * IdentityVerifyView.
 */
public abstract class BaseVerifyFragment extends BaseFragment<LoginPresenter> implements IdentityVerifyView {
    protected LoginTopInfoView headerView;
    protected TextView hintView;
    protected TextView errorText;
    protected TextView notMyInfoView;
    protected View bottomView;
    protected CodeInputView codeInputView;
    protected View loadingView;

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter is always the one from createVerifyPresenter, which is what lets
        // startVerify cast it back to SetCellFlowContract.
        return createVerifyPresenter();
    }

    protected abstract SetCellFlowContract createVerifyPresenter();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached here; the container only supplies layout params, and the
        // fragment adds the root itself.
        View root = inflater.inflate(R.layout.login_unify_fragment_verify, container, false);
        headerView = root.findViewById(R.id.login_top_view);
        // topView and hintText point at the same views as headerView and hintView, so either name
        // reaches this layout's header and hint.
        topView = headerView;
        titleText = root.findViewById(R.id.tv_title);
        subtitleView = root.findViewById(R.id.tv_sub_title);
        hintView = root.findViewById(R.id.tv_verify_hint);
        hintText = hintView;
        codeInputView = root.findViewById(R.id.code_input_view);
        errorText = root.findViewById(R.id.tv_verify_error);
        notMyInfoView = root.findViewById(R.id.tv_not_my_info);
        bottomView = root.findViewById(R.id.ll_verify_bottom);
        loadingView = root.findViewById(R.id.pb_verify_loading);
        return root;
    }

    // ---- answers of the check

    /** The input was refused. */
    public void showAuthInvalid() {
        // Hiding the loading view and emptying the boxes lets the user type a new code straight
        // away.
        hideLoading();
        codeInputView.clearInput();
    }

    /** A wrong input: leftTime attempts remain. */
    public void onVerifyFailed(int leftTime) {
        // leftTime is not shown; only the error line becomes visible.
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyFailed() {
        showAuthInvalid();
    }

    @Override
    public void onVerifySuccess() {
        hideLoading();
    }

    /** The service tells how many attempts remain after a refused input. */
    @Override
    public void setStep(int remain) {
        // The boxes are cleared and loading hidden before the error line shows, so the error never
        // sits over a spinner or the refused input.
        showAuthInvalid();
        onVerifyFailed(remain);
    }

    public void onLoginFailed() {
        // Both the page's own loading view and the base fragment's progress are hidden.
        hideLoading();
        hideProgress();
    }

    /**
     * These hooks do nothing here; subclasses override the ones their flow uses.
     */
    public void onResendAvailable() {
    }

    public void onSmsSendSuccess() {
    }

    public void onSmsSendFailed() {
    }

    public void setRetryState(int state) {
    }

    public void onNoSmsReceived() {
    }

    public void onVoiceCodeSent() {
    }

    /** The page's dialog for "this isn't my information". */
    public void showNotMyInfoDialog() {
    }

    @Override
    public void showLoading() {
        LoadingUtils.show(context, loadingView);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.hide(context, loadingView);
    }

    @Override
    public String getInputCode() {
        // The code as the boxes hold it now, complete or not.
        return codeInputView.getCode();
    }

    /** 0 ends the check's session: the input is locked until the page opens again. */
    @Override
    public void setTitleRes2(int resId) {
        // Any nonzero resId keeps the input usable; 0 disables the code view and every view inside
        // it.
        setEnabledDeep(codeInputView, resId != 0);
    }

    /**
     * setEnabled on a ViewGroup does not reach its children, so each child is set in turn.
     */
    private static void setEnabledDeep(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledDeep(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * showCamera and showSkip have no effect on this page.
     */
    @Override
    public void showCamera() {
    }

    @Override
    public void showSkip() {
    }

    @Override
    public void showTip() {
        hintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        notMyInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter checks the current input; its answer comes back through the IdentityVerifyView
     * methods above.
     */
    @Override
    public void startVerify() {
        ((SetCellFlowContract) presenter).submitChoice();
    }
}
