package com.didichuxing.map.maprouter.sdk.base;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;

/**
 * The detail of the navigation's destination, shown over the order page: its name and where it
 * is. The page hears when the driver closes it.
 */
public class NavDetailPage {

    public interface DismissCallback {
        void onNavigationDismiss();
    }

    private NavDetailPage() {
    }

    /** from says which page opened it (4: the trip). */
    public static void show(FragmentActivity activity, LatLng destination, String name, DismissCallback callback,
                            int from) {
        // A finishing or missing activity cannot show the dialog; the call then does nothing and
        // the callback is never told.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A point at 39.9, 116.4 shows as "39.9, 116.4"; with no destination, the message is
        // empty.
        String place = destination == null ? "" : destination.latitude + ", " + destination.longitude;
        new AlertDialog.Builder(activity)
                .setTitle(name == null ? "" : name)
                .setMessage(place)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onNavigationDismiss();
                    }
                })
                .show();
    }
}
