package com.didi.sdk.business.view.toast;

import android.content.Context;
import android.widget.Toast;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.ToastServiceProvider;

/**
 * Shows the SDK's toasts through {@link ToastUtil}, on the main thread, in the application's context.
 */
public class ToastServiceImpl implements ToastServiceProvider {
    /**
     * Volatile: set when the application starts, read on the main thread where toasts are shown.
     */
    private static volatile Context appContext;

    /** The context toasts are shown in; set when the application starts. */
    static void setAppContext(Context context) {
        // The application context, so no screen is held by this static.
        appContext = context.getApplicationContext();
    }

    static Context context() {
        Context context = appContext;
        // Falls back when setAppContext has not run yet.
        return context != null ? context : ContextProviderService.getInstance().getAppContext();
    }

    @Override
    public void show(String message) {
        show(message, 0, Toast.LENGTH_SHORT);
    }

    @Override
    public void show(String message, int iconResId, int duration) {
        ToastUtil.show(message, iconResId, duration);
    }
}
