package com.didi.unifylogin.base.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.view.dialog.AlertDialogFragment;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.customview.LoginCustomButton;

/**
 * Base of the login pages. It takes the flow's messenger from the login activity, builds the
 * content (createContentView), the presenter (createPresenter), then initView, updateTitle and
 * bindListeners, and serves the page side of the presenters' calls.
 */
public abstract class LoginBaseFragment<P extends LoginPresenter> extends Fragment implements LoginBaseView {
    /**
     * The simple name of the concrete page class, not of this base.
     */
    public String logTag = getClass().getSimpleName();
    public Context context;
    public AbsLoginBaseActivity activity;
    public P presenter;
    public FragmentMessenger loginInfo;
    /** The flow's messenger under the name the pages use too. */
    public FragmentMessenger messenger;
    /** The page's root view. */
    public View view;
    public LoginStore store = LoginStore.getInstance();
    public UserStore userStore = UserStore.getInstance();
    public LoginScene scene = LoginScene.SCENE_LOGIN;
    public View rootView;
    public TextView titleText;
    public TextView titleView;
    public TextView subTitleText;
    public TextView subtitleView;
    public TextView hintText;
    public LoginCustomButton nextButton;
    public LoginCustomButton confirmButton;
    public android.widget.ImageView infoImage;
    public View topInfoView;
    /** The error the presenter set in the current step (setSubtitle). */
    private String stepError;
    /** The presenter took the page back: it is closing. */
    private boolean goingBack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an AbsLoginBaseActivity; any other host throws ClassCastException here.
        this.activity = (AbsLoginBaseActivity) context;
        this.loginInfo = activity.getMessenger();
        // loginInfo and messenger are the same object under two names.
        this.messenger = loginInfo;
        // Read once at attach. A scene change later in the flow is not seen here.
        this.scene = loginInfo.getScene();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createContentView(inflater, container);
        view = rootView;
        if (presenter == null) {
            // kept while the page waits on the back stack, with what it was doing
            presenter = (P) createBasePresenter();
        }
        // the views are new: what the page shows is asked for again
        if (presenter instanceof com.didi.unifylogin.base.presenter.BaseLoginPresenter) {
            ((com.didi.unifylogin.base.presenter.BaseLoginPresenter<?>) presenter).init();
        }
        initView();
        updateTitle();
        bindListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page current on every resume, including after a back.
        activity.setCurrentPage(this);
        refresh();
        // An error handed back by the page that closed shows here once, after refresh.
        String error = activity.takeReturnError();
        if (error != null) {
            setSubtitleText(error);
        }
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    protected LoginPresenter createPresenter() {
        // Null by default. Every presenter call below is guarded for a page without one.
        return null;
    }

    /** The action the service sent for this page after the sign-in, if any. */
    public com.didi.unifylogin.base.net.pojo.response.ActionResponse.Action getAction() {
        // Looked up by this page's LoginState. Null when the service sent none for it.
        return com.didi.unifylogin.base.flow.MatchWorker.getAction(getLoginState());
    }

    protected LoginPresenter createBasePresenter() {
        return createPresenter();
    }

    /** Whether the title bar offers back on this page. */
    protected boolean isBackEnabled() {
        return true;
    }

    /** The page's views, for pages that build them here rather than in createContentView. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    /** The picture at the top of the page. */
    public void setTitleIcon(int iconRes) {
        if (infoImage != null && iconRes != 0) {
            infoImage.setImageResource(iconRes);
        }
    }

    /** The picture at the top of the page, from a drawable. */
    public void setIconDrawable(android.graphics.drawable.Drawable drawable) {
        if (infoImage != null) {
            infoImage.setImageDrawable(drawable);
        }
    }

    public void setButtonEnabled(boolean enabled) {
        // nextButton wins when both are set.
        LoginCustomButton button = nextButton != null ? nextButton : confirmButton;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    protected void initView() {
        // Back visibility is set before setupView, so a page may change it there.
        activity.setBackVisible(isBackEnabled());
        setupView();
    }

    /** The page's own setup of its views, after the base's. */
    protected void setupView() {
    }

    protected void updateTitle() {
    }

    public void bindListeners() {
    }

    /** Pages with a keyboard field ask the window to resize above the keyboard. */
    protected boolean needsSoftInputAdjust() {
        return false;
    }

    @Override
    public FragmentBgStyle getBgStyle() {
        return FragmentBgStyle.INFO_STYLE;
    }

    @Override
    public FragmentMessenger getMessenger() {
        return loginInfo;
    }

    @Override
    public AbsLoginBaseActivity getBaseActivity() {
        return activity;
    }

    // ---- title bar of the login activity

    @Override
    public void setBgRes(int bgRes) {
        if (rootView != null) {
            rootView.setBackgroundResource(bgRes);
        }
    }

    @Override
    public void setRightVisible(boolean visible) {
        activity.setRightVisible(visible);
    }

    @Override
    public void setRightIconRes(int iconRes) {
        activity.setRightIconRes(iconRes);
    }

    @Override
    public void setRightClickListener(View.OnClickListener listener) {
        activity.setRightClickListener(listener);
    }

    /** The pages end their flow through this: -1 signed in (RESULT_OK), 0 cancelled. */
    @Override
    public void setTitleRes(int result) {
        onFlowFinish(result);
    }

    /** Shows the message of the string resource as the page's error. */
    @Override
    public void setBackIconRes(int messageRes) {
        showError(messageRes);
    }

    @Override
    public void setSubtitleRes(int subtitleRes) {
        setSubtitle(getString(subtitleRes));
    }

    /** The right entry of the title bar (the password page's "skip"). */
    @Override
    public void setProgressVisible(boolean visible) {
        activity.setRightVisible(visible);
    }

    @Override
    public void setBackVisible(boolean visible) {
        activity.setBackVisible(visible);
    }

    /** What the right entry of the title bar does. */
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        activity.setRightClickListener(listener);
    }

    /** Brings the view into sight and gives it the focus. */
    @Override
    public void setContentView(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    public void setTextRes(int textRes) {
        showToast(getString(textRes));
    }

    @Override
    public void setMessage(String msg) {
        showToast(msg);
    }

    /** The text of the title bar's right entry. */
    @Override
    public void setTitleText(CharSequence title) {
        activity.setRightText(title);
    }

    @Override
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void setLeftButton(String title, String color, View.OnClickListener listener) {
        // A null listener puts back the default back action.
        activity.setBackClickListener(listener);
    }

    @Override
    public void setRightButton(String title, String subTitle, String color, View.OnClickListener listener) {
        // The text is set before visibility, because setRightVisible hides an entry without text.
        activity.setRightText(title);
        activity.setRightClickListener(listener);
        activity.setRightVisible(true);
    }

    @Override
    public void setCloseable(boolean closeable) {
        activity.setCloseable(closeable);
    }

    // ---- dialogs, progress, messages

    @Override
    public void showTwoButtonDialog(String title, String message, String leftText, String rightText,
                                    View.OnClickListener leftListener, View.OnClickListener rightListener) {
        new AlertDialogFragment().setTitle(title).setMessage(message)
                .addButton(leftText, (dialog, v) -> {
                    // The dialog closes before the listener runs. A null listener just closes it.
                    dialog.dismiss();
                    if (leftListener != null) {
                        leftListener.onClick(v);
                    }
                })
                .addButton(rightText, (dialog, v) -> {
                    dialog.dismiss();
                    if (rightListener != null) {
                        rightListener.onClick(v);
                    }
                })
                .show(activity.getSupportFragmentManager(), "login_two_button_dialog");
    }

    @Override
    public void showTwoButtonDialog(FragmentActivity activity, String title, String message, ViewUtils.DialogButton... buttons) {
        AlertDialogFragment dialog = new AlertDialogFragment().setTitle(title).setMessage(message);
        for (ViewUtils.DialogButton button : buttons) {
            dialog.addButton(button.text, button.listener);
        }
        dialog.show(activity.getSupportFragmentManager(), "login_button_dialog");
    }

    @Override
    public void showCommonDialog(boolean closable, String title, String msg, String confirm) {
        AlertDialogFragment dialog = new AlertDialogFragment().setTitle(title).setMessage(msg)
                .addButton(confirm, null);
        // When closable is false, back and taps outside do not close the dialog.
        dialog.setCancelable(closable);
        dialog.show(activity.getSupportFragmentManager(), "login_common_dialog");
    }

    @Override
    public void showDialog(boolean closable, String message) {
        showCommonDialog(closable, null, message, getString(android.R.string.ok));
    }

    @Override
    public void showAlertDialog(FragmentActivity activity, String title, String subtitle, ViewUtils.Callback confirmCallback,
                                ViewUtils.Callback createCallback, ViewUtils.Callback dismissCallback) {
        if (createCallback != null) {
            // Runs before the dialog is built or shown.
            createCallback.onCallback();
        }
        new AlertDialogFragment().setTitle(title).setMessage(subtitle)
                .addButton(getString(android.R.string.ok), (dialog, v) -> {
                    dialog.dismiss();
                    // Both callbacks run only from the OK button, confirm first.
                    if (confirmCallback != null) {
                        confirmCallback.onCallback();
                    }
                    if (dismissCallback != null) {
                        dismissCallback.onCallback();
                    }
                })
                .show(activity.getSupportFragmentManager(), "login_alert_dialog");
    }

    @Override
    public void showToast(String message) {
        ViewUtils.showToast(context, message);
    }

    @Override
    public void showLoading() {
        activity.setLoading(true);
    }

    @Override
    public void hideLoading() {
        activity.setLoading(false);
    }

    @Override
    public void showProgress(String message) {
        activity.setLoading(true);
    }

    @Override
    public void hideProgress() {
        activity.setLoading(false);
    }

    @Override
    public void dismissLoading() {
        activity.setLoading(false);
    }

    @Override
    public boolean isLoading() {
        return activity != null && activity.isLoading();
    }

    @Override
    public void showError(String message) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void showError(int messageRes) {
        showError(context.getString(messageRes));
    }

    @Override
    public void setErrorMessage(String msg) {
        showError(msg);
    }

    @Override
    public void setSubtitleText(CharSequence subtitle) {
        // subTitleText wins over subtitleView. With neither view, a non-null subtitle falls back
        // to a toast.
        TextView view = subTitleText != null ? subTitleText : subtitleView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(subtitle);
        } else if (subtitle != null) {
            showToast(subtitle.toString());
        }
    }

    /**
     * An error of the presenter. Set just before or after the page goes back in the same step, it
     * shows on the page gone back to.
     */
    @Override
    public void setSubtitle(String subtitle) {
        // The page is closing, so the error is kept for the page it goes back to.
        if (goingBack) {
            activity.setReturnError(subtitle);
            return;
        }
        setSubtitleText(subtitle);
        stepError = subtitle;
        // The error lives only until the main looper's next pass. A back in the same step carries
        // it; a later back does not.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> stepError = null);
    }

    @Override
    public void setHint(CharSequence hint) {
        if (hintText != null) {
            hintText.setText(hint);
        }
    }

    @Override
    public void setHintText(String hint) {
        setHint(hint);
    }

    @Override
    public void setInputHint(String string) {
        setHint(string);
    }

    @Override
    public void showLawError() {
        showError(R.string.login_unify_law_error);
    }

    @Override
    public boolean isLawChecked() {
        return true;
    }

    @Override
    public void clearInput(String text) {
    }

    // ---- values the presenters hand back to the page

    @Override
    public void setEmail(String email) {
        loginInfo.setEmail(email);
    }

    @Override
    public void setCode(String code) {
        loginInfo.setCode(code);
    }

    @Override
    public void setPhone(String phone) {
        loginInfo.setPhone(phone);
    }

    @Override
    public void setCountryCode(String code) {
        loginInfo.setCountryCode(code);
    }

    @Override
    public void setAgreement(String result) {
    }

    // ---- state of the page

    /** True while the page shows in a live login activity, so the flow may go on to its next steps. */
    @Override
    public boolean isFinished() {
        // False once the page is removed or the activity is finishing, so late callbacks should
        // stop.
        return isAdded() && !isRemoving() && activity != null && !activity.isFinishing();
    }

    @Override
    public boolean isShowing() {
        return isVisible();
    }

    @Override
    public boolean isAttached() {
        return isAdded();
    }

    @Override
    public boolean isEnabled() {
        // Disabled for as long as the activity shows loading.
        return !isLoading();
    }

    @Override
    public void refresh() {
        // Called on every resume, so updateTitle must tolerate running more than once.
        updateTitle();
    }

    @Override
    public void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token, and nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    /** The presenter takes the page back; an error it set in this step goes with it. */
    @Override
    public void onBackPressed() {
        // Only with a page below can it go back. At the first page, back may leave the flow, and
        // no error is carried.
        goingBack = activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
        // Set before the back runs, so a later setSubtitle in this step is routed to the returned
        // page.
        activity.setReturnError(goingBack ? stepError : null);
        activity.onBackPressed();
    }

    /** The page's input is done (before its request or the next page): the keyboard goes. */
    @Override
    public void finishPage() {
        hideKeyboard();
        if (rootView != null) {
            rootView.clearFocus();
        }
    }

    @Override
    public void onFlowFinish(int result) {
        // Hidden first, because the activity may show loading again while the login interceptor
        // runs.
        hideProgress();
        activity.onFlowFinish(result);
    }
}
