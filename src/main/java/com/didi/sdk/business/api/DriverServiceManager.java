package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The driver-side services the SDK's modules call: intercept dialogs through the registered
 * {@link DialogServiceProvider}.
 */
public final class DriverServiceManager {
    private static final DriverServiceManager INSTANCE = new DriverServiceManager();

    /**
     * Looked up once and then kept; a lookup that gave null is tried again on the next call.
     */
    private DialogServiceProvider dialogs;

    private DriverServiceManager() {
    }

    public static DriverServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls do a single lookup.
     */
    private synchronized DialogServiceProvider dialogs() {
        if (dialogs == null) {
            dialogs = ServiceLoader.load(DialogServiceProvider.class).first();
        }
        return dialogs;
    }

    public DialogFragment show(Context context, DialogServiceProvider.DialogInfo info, DialogServiceProvider.ButtonClickListener listener) {
        return dialogs().showInterceptDialog(context, info, listener);
    }

    public DialogFragment showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        return dialogs().showInterceptDialog(context, info);
    }

    /** An order's serving ended: the online state is fetched again, as the order may have changed it. */
    public void notifyServingFinished() {
        // Looked up on every call, and skipped when nothing is registered.
        OnlineStateServiceProvider online = ServiceLoader.load(OnlineStateServiceProvider.class).first();
        if (online != null) {
            online.clearState();
        }
    }

    /**
     * Only touched inside the synchronized methods, so showing and hiding cannot interleave.
     */
    private android.app.ProgressDialog loading;

    /** Shows a loading spinner over the screen on top until {@link #hideLoading()}. */
    public synchronized void showLoading() {
        // Any spinner already up is closed first, so at most one is shown and none is left
        // unreachable.
        hideLoading();
        android.app.Activity top = com.didi.sdk.business.view.BaseRawActivity.getTopActivity();
        // A missing or finishing activity gets no spinner, because showing a dialog on a finishing
        // activity can fail with a bad window token.
        if (top == null || top.isFinishing()) {
            return;
        }
        loading = new android.app.ProgressDialog(top);
        // Not cancelable, so a back press does not close it; only hideLoading does.
        loading.setCancelable(false);
        loading.show();
    }

    public synchronized void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next showLoading starts
        // fresh.
        loading = null;
    }
}
