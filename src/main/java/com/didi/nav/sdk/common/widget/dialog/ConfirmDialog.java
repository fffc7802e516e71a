/*
 * Shows a one-button confirmation dialog pinned to the bottom of the screen. The constructor
 * inflates the layout and wires the button. The caller then sets the two texts from string
 * resources and shows the dialog. A tap on the confirm area only dismisses it, through
 * DismissClickListener.
 */
package com.didi.nav.sdk.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.didi.nav.sdk.common.R;

public class ConfirmDialog extends Dialog {

    /**
     * Set once in initViews, which the constructor calls, so the text view is non-null before
     * either setter can run.
     */
    private TextView contentView;
    private TextView confirmView;

    public ConfirmDialog(Context context) {
        super(context, R.style.Mapdialog);
        initViews();
    }

    /**
     * Builds, fills and shows the dialog in one call; the id passed as cancelResId becomes the
     * button's text.
     */
    public static void showConfirm(Context context, int contentResId, int cancelResId) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setContentText(contentResId);
        dialog.setConfirmText(cancelResId);
        dialog.show();
    }

    /**
     * The content view has to be set before findViewById can find the two text views and the click
     * area.
     */
    private void initViews() {
        super.setContentView(R.layout.nav_dialog_view);
        contentView = (TextView) findViewById(R.id.content_view);
        confirmView = (TextView) findViewById(R.id.confirm_view);
        findViewById(R.id.confirm_view_layout).setOnClickListener(new DismissClickListener(this));
        // Changing the window attributes gives a window that spans the full width, sits at the
        // bottom and is fully opaque.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.alpha = 1;
        dialogWindow.setAttributes(lp);
    }

    public void setContentText(int contentResId) {
        contentView.setText(contentResId);
    }

    public void setConfirmText(int cancelResId) {
        confirmView.setText(cancelResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
