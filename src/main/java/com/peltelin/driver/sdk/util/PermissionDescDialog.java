/*
 * Shows a themed dialog with one permission explanation message that can be closed by tapping
 * outside it or pressing back. The three-argument constructor supplies the message and theme, and
 * onCreate inflates the layout, finds the text view, fills it and then sets the cancel behavior.
 */
package com.peltelin.driver.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;

public class PermissionDescDialog extends Dialog {

    private String message;

    private Context context;

    private TextView messageView;

    public PermissionDescDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDescDialog(@NonNull Context context, int themeResId, String message) {
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_permission_excuse);

        // The lookup has to come after setContentView, and showMessage depends on messageView
        // being set here.
        findViews();

        showMessage();

        setupDialogCancelBehavior();
    }

    private void setupDialogCancelBehavior() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    private void showMessage() {
        messageView.setText(message);
    }

    private void findViews() {
        messageView = (TextView) findViewById(R.id.tv_permission);
    }
}
