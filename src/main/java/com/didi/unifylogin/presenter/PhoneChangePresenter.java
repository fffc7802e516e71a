/*
 * Drives the screen where the user enters a new phone number. On resume it prefills the email and
 * country code from the text provider. On input it rejects a number equal to the current one;
 * otherwise it stores the new number in the messenger and moves to the new-code state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.view.ViewUtils;
import com.didi.unifylogin.presenter.contract.CodeInputContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didi.unifylogin.view.contract.InputTextView;

public class PhoneChangePresenter extends BaseLoginPresenter<InputTextView>
        implements CodeInputContract {

    public PhoneChangePresenter(
            @NonNull InputTextView inputTextView, @NonNull Context context) {
        super(inputTextView, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        String email = LoginApi.getTextProvider(messenger).getEmail(context);
        // Empty values are skipped, so the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(email)) {
            view.setEmail(email);
        }
        String areacode = LoginApi.getTextProvider(messenger).getCountryCode(context);
        if (!TextUtils.isEmpty(areacode)) {
            view.setCountryCode(areacode);
        }
    }

    @Override
    public void onCodeInput() {
        String phone = PhoneUtils.trimSpaces(view.getInputText());
        // 新手机号与原手机号一致
        String oldPhone = LoginApi.getTextProvider(messenger).getCell(context);
        // A null current number never matches, so the input is always accepted in that case. A
        // stored number equal to the trimmed input only shows a toast and stays on this screen.
        if (oldPhone != null && oldPhone.equals(phone)) {
            ViewUtils.showToast(context,
                    context.getString(R.string.login_unify_str_input_new_phone));
        } else {
            // 先把新手机号传给 messenger, 再去变更号码
            createMessenger().setCell(phone);
            showState(LoginState.STATE_NEW_CODE);
        }
    }
}
