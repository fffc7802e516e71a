/*
 * Forwards intent creation and activity checks to the first NavigationIntents implementation found
 * by the service loader. That lookup runs once, when the first getInstance call builds the
 * singleton.
 */
package com.peltelin.driver.sdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AppNavigationProxy implements NavigationIntents {

    private final NavigationIntents delegate;

    private AppNavigationProxy() {
        // When this is null, each method returns null or false instead of forwarding.
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(NavigationIntents.class).first();
    }

    private static final class SingletonHolder {
        static final AppNavigationProxy instance = new AppNavigationProxy();
    }

    public static final AppNavigationProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final Intent createPrimaryIntent(Context context) {
        return delegate != null ? delegate.createPrimaryIntent(context) : null;
    }

    @Override
    public final Intent createSecondaryIntent(Context context) {
        return delegate != null ? delegate.createSecondaryIntent(context) : null;
    }

    @Override
    public final Intent createIntent(Context context) {
        return delegate != null ? delegate.createIntent(context) : null;
    }

    @Override
    public final boolean canHandle(Activity activity) {
        // Short-circuits, so with no delegate the answer is false.
        return delegate != null && delegate.canHandle(activity);
    }
}
