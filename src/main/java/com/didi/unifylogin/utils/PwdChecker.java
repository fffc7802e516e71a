package com.didi.unifylogin.utils;

import android.text.TextUtils;

/**
 * The password rules: 6 to 20 characters; a strong one mixes letters and digits.
 */
public class PwdChecker {
    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 20;

    public static int getMinLength() {
        return MIN_LENGTH;
    }

    public static boolean isValid(String password) {
        // Length counts Java chars, and both 6 and 20 pass. "abc12" fails, "abc123" passes.
        return !TextUtils.isEmpty(password) && password.length() >= MIN_LENGTH && password.length() <= MAX_LENGTH;
    }

    public static boolean isValid(String password, boolean weakAllowed) {
        return isValid(password) && (weakAllowed || isMixed(password));
    }

    public static boolean isMixed(String password) {
        // Only ASCII letters count. "abcdef" is not mixed, "abc123" is.
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }
}
