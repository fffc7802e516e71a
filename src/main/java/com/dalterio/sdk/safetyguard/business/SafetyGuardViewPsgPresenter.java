/*
 * Passenger-side presenter: opens PsgMainDialog as the dashboard. Its dismiss listener drops the
 * held dialog, so isPickerShowing turns false and a later openDashboard can show a new one.
 */
package com.dalterio.sdk.safetyguard.business;

import android.content.Context;

import com.dalterio.sdk.safetyguard.ui.passenger.PsgMainDialog;

public class SafetyGuardViewPsgPresenter extends BaseSafetyGuardViewPresenter {

    private static final String TAG = "SafetyGuardViewPsgPresenter";

    public SafetyGuardViewPsgPresenter(SafetyGuardViewInterface.View view, Context context) {
        super(view, context);
    }


    @Override
    protected SafetyGuardViewParameters.OnDismissListener getDismissListener() {
        return new SafetyGuardViewParameters.OnDismissListener() {
            @Override
            public void onDismiss(boolean closedByUser) {
                mDialog = null;
            }
        };
    }

    @Override
    public boolean openDashboard() {
        if (mView == null) {
            return false;
        }
        // Returns false if showPickerDialog refuses, for example when a dialog is already showing.
        return showPickerDialog(new PsgMainDialog());
    }
}
