package com.didi.unifylogin.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.state.LoginStateManager;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

import java.util.EnumMap;
import java.util.Map;

/**
 * Host of the login pages: one fragment per LoginState under a title bar, the flow's messenger,
 * and the end of the flow (result to the caller and the host's login listeners).
 */
public abstract class AbsLoginBaseActivity extends FragmentActivity {
    /**
     * Filled once by registerPages. A state with no entry here is logged and never shown.
     */
    private final Map<LoginState, Class<? extends Fragment>> pages = new EnumMap<>(LoginState.class);
    protected FragmentMessenger messenger = new FragmentMessenger();
    private LoginState currentState;
    private LoginState previousState;
    private LoginBaseFragment<?> currentPage;
    private boolean loading;
    /**
     * While false and no page is left to pop, back does nothing.
     */
    private boolean closeable = true;
    /** An error of a page that went back, for the page it went back to. */
    private String returnError;
    private ImageView backView;
    private TextView rightView;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the window is built with it. 0 means no theme was set.
        if (LoginApi.getTheme() != 0) {
            setTheme(LoginApi.getTheme());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_unify_activity_main);
        backView = findViewById(R.id.login_unify_title_back);
        rightView = findViewById(R.id.login_unify_title_right);
        progressView = findViewById(R.id.login_unify_progress);
        backView.setOnClickListener(v -> onBackPressed());
        // Pages must be registered before the first transform, or it finds no class and logs.
        registerPages(pages);
        // The store gets the same messenger the pages take in onAttach.
        LoginStore.getInstance().attach(messenger);
    }

    /** Names the page class of each state this activity shows. */
    protected abstract void registerPages(Map<LoginState, Class<? extends Fragment>> pages);

    public FragmentMessenger getMessenger() {
        return messenger;
    }

    /** The state the current page was opened from. */
    public LoginState getPreviousState() {
        return previousState;
    }

    public LoginState getCurrentState() {
        return currentState;
    }

    public LoginBaseFragment<?> getCurrentPage() {
        return currentPage;
    }

    void setCurrentPage(LoginBaseFragment<?> page) {
        currentPage = page;
        // Runs on every resume, so going back restores the state of the page shown again.
        currentState = page.getLoginState();
        LoginStateManager.setState(currentState);
    }

    /** Shows the page of state to; the page of from stays on the back stack. */
    public void transform(LoginState from, LoginState to) {
        Class<? extends Fragment> page = pages.get(to);
        if (page == null) {
            LogUtil.log("no login page for " + to);
            return;
        }
        LogUtil.log("login state " + from + " -> " + to);
        Fragment fragment;
        try {
            // Needs a public no-argument constructor. Without one the whole flow stops with
            // IllegalStateException.
            fragment = page.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(page.getName(), e);
        }
        // Cleared before the saved-state check, so a dropped move still hides the spinner.
        setLoading(false);
        FragmentManager manager = getSupportFragmentManager();
        // Committing after the state is saved would throw. The move is dropped, and the states
        // stay as they were.
        if (manager.isStateSaved()) {
            return;
        }
        boolean first = manager.findFragmentById(R.id.login_unify_fragment_container) == null;
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.login_unify_fragment_container, fragment, to.name());
        // The first page stays off the back stack, so back from it leaves the flow when closeable.
        if (!first) {
            transaction.addToBackStack(to.name());
        }
        transaction.commit();
        // onFlowFinish reads this to tell the account cancel flow (STATE_CANCEL) from a sign-in.
        previousState = from;
        currentState = to;
        LoginStateManager.setState(to);
    }

    @Override
    public void onBackPressed() {
        if (loading) {
            // Back always stops the spinner, even if a request is still running.
            setLoading(false);
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // the pages shown since cleared closeable; the first page, gone back to, leaves the flow again
            closeable |= getSupportFragmentManager().getBackStackEntryCount() == 1;
            getSupportFragmentManager().popBackStack();
        } else if (closeable) {
            onFlowFinish(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Ends the flow: -1 (RESULT_OK) after a sign-in, anything else a cancel. A sign-in goes first
     * to the host's login interceptor, when it set one; the flow ends when it agrees. The account
     * cancel flow ends (-1) with the account gone: the session is signed out.
     */
    public void onFlowFinish(int result) {
        if (result == Activity.RESULT_OK && previousState == LoginState.STATE_CANCEL) {
            // the account is cancelled: its session ends, no sign-in follows
            setResult(result);
            LoginStateHolder.getActionApi().logout(this);
            LoginStateManager.setState(null);
            finish();
            return;
        }
        LoginListeners.LoginInterceptor interceptor = LoginListenerRegistry.getLoginInterceptor();
        // The interceptor's success is what ends the flow. On failure the page stays, and a toast
        // shows only for a non-empty message.
        if (result == Activity.RESULT_OK && interceptor != null) {
            setLoading(true);
            interceptor.onInterceptor(this, new LoginListeners.LoginResultListener() {
                @Override
                public void onSuccess() {
                    setLoading(false);
                    // Same result code as the one given, so listeners see the sign-in.
                    finishFlow(result);
                }

                @Override
                public void onFailure(int code, String msg) {
                    setLoading(false);
                    if (!TextUtils.isEmpty(msg)) {
                        ViewUtils.showToast(AbsLoginBaseActivity.this, msg);
                    }
                }
            });
            return;
        }
        finishFlow(result);
    }

    /**
     * Every path sets the result, clears LoginStateManager and finishes.
     */
    private void finishFlow(int result) {
        setResult(result);
        LoginScene scene = messenger.getScene();
        // Reset-password and set-phone go only to their own listener when one is set. Otherwise
        // they fall through to the login listeners.
        if (scene == LoginScene.SCENE_RESET_PWD && LoginListenerRegistry.getPasswordListener() != null) {
            if (result == Activity.RESULT_OK) {
                LoginListenerRegistry.getPasswordListener().onSuccess(this);
            } else {
                LoginListenerRegistry.getPasswordListener().onCancel();
            }
            LoginStateManager.setState(null);
            finish();
            return;
        }
        if (scene == LoginScene.SCENE_SET_PHONE && LoginListenerRegistry.getPhoneListener() != null) {
            if (result == Activity.RESULT_OK) {
                LoginListenerRegistry.getPhoneListener().onSuccess(this);
            } else {
                LoginListenerRegistry.getPhoneListener().onCancel();
            }
            LoginStateManager.setState(null);
            finish();
            return;
        }
        for (LoginListeners.LoginListener listener : LoginListenerRegistry.getLoginListeners()) {
            if (result == Activity.RESULT_OK) {
                // The ticket is read from UserStore at this moment. The sign-in must have stored
                // it before the flow ends.
                listener.onLoginSuccess(this, UserStore.getInstance().getTicket());
            } else {
                listener.onCancel();
            }
        }
        LoginStateManager.setState(null);
        finish();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (progressView != null) {
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setBackVisible(boolean visible) {
        // INVISIBLE keeps the button's space, so the title does not shift.
        backView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // Null puts back the default, which calls onBackPressed.
        backView.setOnClickListener(listener != null ? listener : v -> onBackPressed());
    }

    public void setRightVisible(boolean visible) {
        // Shows only when the entry has text. Set the text first.
        rightView.setVisibility(visible && !TextUtils.isEmpty(rightView.getText()) ? View.VISIBLE : View.GONE);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
        // Empty or null text hides the entry, and non-empty text shows it.
        rightView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightIconRes(int iconRes) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void showToast(String text) {
        ViewUtils.showToast(this, text);
    }

    public void hideLoading() {
        setLoading(false);
    }

    /** The page going back hands its error to the page it goes back to. */
    void setReturnError(String error) {
        returnError = error;
    }

    /** The error handed back, once. */
    String takeReturnError() {
        // Cleared on read, so the error shows on one resume only.
        String error = returnError;
        returnError = null;
        return error;
    }
}
