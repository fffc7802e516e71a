package com.didi.sdk.business.api;

/**
 * Toasts for the program's screens, through {@link ToastService}.
 */
public final class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        ToastService.getInstance().show(message);
    }

    public void showToast(String message) {
        // Same as show; both go to ToastService.
        show(message);
    }
}
