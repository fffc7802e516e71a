package com.didi.unifylogin.base.view.contract;

import androidx.fragment.app.FragmentActivity;

/**
 * What every presenter may ask of its page: progress, errors, dialogs, the host activity and the
 * end of the flow.
 */
public interface BaseView {
    FragmentActivity getActivity();

    void showLoading();

    void hideLoading();

    /** Shows a blocking progress with the message, or the default one for null. */
    void showProgress(String message);

    void showError(String message);

    void showError(int messageRes);

    void showDialog(boolean closable, String message);

    void clearInput(String text);

    /**
     * Also true when the page requires no agreement.
     */
    boolean isLawChecked();

    void showLawError();

    void onBackPressed();

    /** Ends the login flow with the activity result given (-1 = OK, signed in). */
    void onFlowFinish(int result);
}
