package com.didi.unifylogin.view;

/**
 * Whether the user passed the captcha the service asked for last.
 */
public class CaptchaStatus {
    /**
     * Static, so one value is shared by all pages. CaptchaFragment clears it when it opens and
     * sets it on success.
     */
    public static boolean verified;
}
