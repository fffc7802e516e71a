/*
 * Applies the gravity overrides from an InterceptState to an intercept dialog once the dialog is
 * bound.
 */
package com.peltelin.driver.orderflow.common.util;

import com.peltelin.driver.ui.intercept.InterceptDialog;
import com.peltelin.driver.ui.intercept.InterceptState;
import com.peltelin.driver.ui.intercept.WindowLifecycleListener;

/**
 * WindowLifecycleListener used in {@link InterceptVerifyServiceProviderImpl}
 *
 */
class InterceptWindowCallback extends WindowLifecycleListener {
    final InterceptVerifyServiceProviderImpl outer;
    /**
     * The provider attaches this listener only when state is non-null.
     */
    final InterceptState info;

    InterceptWindowCallback(InterceptVerifyServiceProviderImpl interceptVerifyServiceProvider, InterceptState state) {
        outer = interceptVerifyServiceProvider;
        info = state;
    }

    @Override
    public void onBound(InterceptDialog dialog) {
        // Zero in either field means no override, so that layout keeps the dialog's own gravity.
        if (info.primary != 0) {
            dialog.setTitleLayoutGravity(info.primary);
        }
        if (info.secondary != 0) {
            dialog.setContentLayoutGravity(info.secondary);
        }
    }
}
