package com.peltelin.driver.sdk.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.peltelin.driver.sdk.log.AppLogger;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus and dialog host: subscribers register on the default bus, and dialog
 * fragments are shown and dismissed through here, one at a time per id, so the same card or page
 * is never shown twice.
 */
public final class EventBus2 {
    private static final String TAG = "EventBus2";
    private static final EventBus2 INSTANCE = new EventBus2();

    private final Map<String, DialogFragment> shown = new HashMap<>();

    private EventBus2() {
    }

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The default bus throws when an object registers twice, so this check makes repeat calls
        // harmless.
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /** Safe for an object that never registered. */
    public void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Shows the dialog under its class name. */
    public void showDialog(FragmentManager manager, DialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        show(manager, dialog.getClass().getName(), dialog);
    }

    /** Shows the dialog unless one under the same id is still showing. */
    public void show(FragmentManager manager, String id, DialogFragment dialog) {
        if (manager == null || dialog == null) {
            return;
        }
        // The check and the put share one lock, so two callers with the same id cannot both get
        // through.
        synchronized (shown) {
            DialogFragment current = shown.get(id);
            if (current != null && current.isAdded()) {
                AppLogger.getInstance().info(TAG, "already showing: " + id);
                return;
            }
            shown.put(id, dialog);
        }
        try {
            // The id becomes the fragment's tag, which dismissDialog reads back. Unlike commit,
            // this does not throw after state is saved, but then the dialog may not come back on
            // restore.
            manager.beginTransaction().add(dialog, id).commitAllowingStateLoss();
        } catch (Exception e) {
            synchronized (shown) {
                // Frees the id so that a later show can try again.
                shown.remove(id);
            }
            AppLogger.getInstance().error(TAG, "show " + id + " failed", e);
        }
    }

    public void dismissDialog(DialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        dismiss(dialog, dialog.getTag());
    }

    public void dismiss(DialogFragment dialog, String id) {
        synchronized (shown) {
            // Only the dialog mapped under the id frees it, so dismissing an older instance leaves
            // a newer one's slot alone.
            if (id != null && shown.get(id) == dialog) {
                shown.remove(id);
            }
        }
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
