package com.didi.sdk.keyreport.ui.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog with a text, shown while the report takes its screenshot.
 */
public class ProgressDialogHelper {
    private final Context context;
    private Dialog dialog;

    public ProgressDialogHelper(Context context) {
        this.context = context;
    }

    public void show(boolean cancelable, String text) {
        // Closes the previous dialog first, so at most one is held.
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(text);
        content.addView(message);
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setContentView(content);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when it was not showing, so a second dismiss does nothing.
        dialog = null;
    }
}
