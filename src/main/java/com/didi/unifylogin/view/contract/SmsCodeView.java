/*
 * Checkable view contract for SMS code pages, with separate calls to show an error or a hint.
 */
package com.didi.unifylogin.view.contract;

public interface SmsCodeView extends CheckableView {

    void showSmsError(String error);

    void showSmsHint(String hint);
}
