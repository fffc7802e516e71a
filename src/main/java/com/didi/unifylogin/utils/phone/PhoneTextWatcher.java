/*
 * Keeps a phone input field and its button in step. After each edit it enables the button only
 * when the text, with spaces removed, is non-empty and all digits. It also rewrites the text into
 * the current country's spaced format.
 */
package com.didi.unifylogin.utils.phone;

import android.text.Editable;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.utils.customview.LoginCustomButton;
import com.didi.unifylogin.utils.watcher.SimpleTextWatcher;

/**
 * 手机号输入TextWatcher
 *
 * @sence 手机号输入TextWatcher
 */
public class PhoneTextWatcher extends SimpleTextWatcher {
    LoginCustomButton button;
    /**
     * Guards against re-entry. Replacing the text fires afterTextChanged again, and this flag
     * makes that nested call skip formatting.
     */
    boolean formatting = false;

    public PhoneTextWatcher(LoginCustomButton button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String newPhone = s.toString();

        // 更新按钮的状态
        updateState(newPhone);

        // 对手机号进行格式化
        String format = PhoneUtils.formatPhone(newPhone);
        if (!format.equals(newPhone) && !formatting) {
            formatting = true;
            s.replace(0, s.length(), format, 0, format.length());
            formatting = false;
        }
    }

    //对按钮状态进行更新
    public void updateState(String phone) {
        // Spaces added by formatting are stripped first, so a formatted number still counts as all
        // digits.
        phone = PhoneUtils.trimSpaces(phone);

        if (button == null) {
            return;
        }
        if (!TextUtil.isEmpty(phone) && PhoneUtils.isDigits(phone)) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

}
