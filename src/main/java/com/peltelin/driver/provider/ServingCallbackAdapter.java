/*
 * Serving callback that declines to take over cancellation and discards any cancel callback it is
 * given; the provider passed in is only stored.
 */
package com.peltelin.driver.provider;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.ServingCallback;

class ServingCallbackAdapter implements ServingCallback {

    final ServingServiceProvider provider;

    ServingCallbackAdapter(ServingServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean takesOverCancel() {
        return false;
    }

    @Override
    public void setCancelCallback(@Nullable ServingCallback.CancelCallback cancelCallback) {
        //do nothing
    }

}
