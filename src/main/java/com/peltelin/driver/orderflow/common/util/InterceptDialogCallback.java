/*
 * Adapts an intercept dialog's result to the caller's InterceptCallback and tags it with the order
 * id captured when the dialog was shown.
 */
package com.peltelin.driver.orderflow.common.util;

import com.peltelin.driver.sdk.app.InterceptPageNavigator;
import com.peltelin.driver.ui.intercept.InterceptPageDialog;

/**
 * Result listener of the intercept dialog in {@link InterceptVerifyServiceProviderImpl}
 *
 */
class InterceptDialogCallback implements InterceptPageDialog.ResultListener {
    final InterceptVerifyServiceProviderImpl outer;
    final InterceptPageNavigator.InterceptCallback callback;
    /**
     * Order id fixed at construction and echoed in each callback.
     */
    final String sceneOid;

    InterceptDialogCallback(InterceptVerifyServiceProviderImpl interceptVerifyServiceProvider, InterceptPageNavigator.InterceptCallback interceptCallback, String orderId) {
        outer = interceptVerifyServiceProvider;
        callback = interceptCallback;
        sceneOid = orderId;
    }

    @Override
    public void onResult(int type, int action, String command) {
        // type 1 reports success and type 2 failure, each passing the dialog's command and no
        // response object. Any other type is ignored, so the caller hears nothing, and action is
        // never read.
        switch (type) {
            case 1:
                if (callback != null) {
                    callback.onSuccess(sceneOid, null, command);
                }
                break;
            case 2:
                if (callback != null) {
                    callback.onFailure(sceneOid, null, command);
                }
                break;
            default:
                break;
        }
    }
}
