/*
 * Contract a login page implements so that presenters and helpers can drive its title bar,
 * content, dialogs, input fields, progress indicator and navigation without knowing the concrete
 * page. The one-key classes in this package use it to hide progress, set the subtitle, call
 * setCloseable and read the current LoginState for state transitions.
 */
package com.didi.unifylogin.base.view.contract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.utils.LoginState;

public interface LoginBaseView extends BaseView {
    /**
     * Setters ending in Res take Android resource ids. Their String or CharSequence counterparts,
     * such as setTitle, setTitleText and setSubtitle, take literal text instead.
     */
    void setBgRes(int bgRes);

    void setRightVisible(boolean visible);

    void setRightIconRes(int iconRes);

    void setRightClickListener(View.OnClickListener listener);

    void setTitleRes(int titleRes);

    /** Ends the login flow with an activity result (RESULT_OK signed in). */
    default void setResult(int result) {
        setTitleRes(result);
    }

    void setBackIconRes(int backIconRes);

    void setSubtitleRes(int subtitleRes);

    void setProgressVisible(boolean visible);

    void setBackVisible(boolean visible);

    void setBackClickListener(View.OnClickListener listener);

    void setContentView(View view);

    void setTextRes(int textRes);

    void setMessage(String msg);

    void setTitleText(CharSequence title);

    void setTitle(String title);

    void setLeftButton(String title, String color, View.OnClickListener listener);

    void setRightButton(String title, String subTitle, String color, View.OnClickListener listener);

    /**
     * The one-key classes pass false here each time they fall back to STATE_INPUT_PHONE.
     */
    void setCloseable(boolean enclosable);

    /**
     * Two overloads. This one wires plain click listeners to a left and a right button; the other
     * takes a host activity and any number of ViewUtils.DialogButton entries.
     */
    void showTwoButtonDialog(String title, String message, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener);

    void showTwoButtonDialog(FragmentActivity activity, String title, String message, ViewUtils.DialogButton... buttons);

    void showToast(String message);

    FragmentMessenger getMessenger();

    /**
     * The one-key code passes this value as the starting state to LoginStateTransformer.transform.
     */
    LoginState getLoginState();

    FragmentBgStyle getBgStyle();

    void setEmail(String email);

    boolean isFinished();

    void setCode(String code);

    void setPhone(String phone);

    void setCountryCode(String code);

    void setAgreement(String result);

    boolean isLoading();

    AbsLoginBaseActivity getBaseActivity();

    /**
     * Both one-key runnables call this before they change the subtitle or the state.
     */
    void hideProgress();

    boolean isShowing();

    void setSubtitleText(CharSequence subtitle);

    void setSubtitle(String subtitle);

    void setHint(CharSequence hint);

    void setHintText(String hint);

    void setInputHint(String string);

    void setErrorMessage(String msg);

    void showCommonDialog(boolean closable, String title, String msg, String confirm);

    void dismissLoading();

    void refresh();

    void hideKeyboard();

    void showAlertDialog(FragmentActivity activity, String title, String subtitle, ViewUtils.Callback confirmCallback, ViewUtils.Callback createCallback, ViewUtils.Callback dismissCallback);

    View createContentView(LayoutInflater inflater, ViewGroup container);

    boolean isAttached();

    boolean isEnabled();

    void onBack();

    void finishPage();
}
