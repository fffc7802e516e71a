/*
 * Holds one lazily created instance, through the holder class, that shows a full-width permission
 * description dialog pinned to the top of the screen and later dismisses it. Each show builds a
 * new dialog and keeps only the latest one in a field, so dismiss closes just that one, and an
 * earlier dialog that was never dismissed can no longer be reached from here.
 */
package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltelin.driver.R;

public final class PermissionDescManager {

    private PermissionDescDialog dialog;

    private PermissionDescManager() {
    }

    public static PermissionDescManager getInstance() {
        return Holder.INSTANCE;
    }

    public void show(Context context, String message) {
        dialog = new PermissionDescDialog(context, R.style.PermissionDescDialog, message);

        if (dialog.getWindow() != null) {

            dialog.getWindow().setGravity(Gravity.TOP);

            // Removing the decor padding lets the match-parent width reach the screen edges.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setAttributes(layoutParams);
        }

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private static class Holder {
        private static final PermissionDescManager INSTANCE = new PermissionDescManager();
    }
}
