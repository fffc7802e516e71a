/*
 * Receives a MapVerifyDialog's show, dismiss-with-result and button-click notifications.
 */
package com.didi.sdk.keyreport.verify;

public interface VerifyCallback {
    void onShown();
    void onDismissed(int result);
    void onButtonClicked(int resultType);
}
