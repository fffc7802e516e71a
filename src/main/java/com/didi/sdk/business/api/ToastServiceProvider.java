package com.didi.sdk.business.api;

/**
 * Contract of the toasts that the program registers in the service registry.
 */
public interface ToastServiceProvider {
    /** Shows a short toast; blank messages show nothing. */
    void show(String message);

    /** Shows a toast with an icon (0 for none) for the duration of {@link android.widget.Toast}. */
    void show(String message, int iconResId, int duration);
}
