package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a message and a column of buttons; each button's listener decides
 * whether to dismiss it.
 */
public class AlertDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onClick(AlertDialogFragment dialog, View v);
    }

    private CharSequence title;
    private CharSequence message;
    /**
     * buttonTexts and buttonListeners are parallel lists: index i of one belongs with index i of
     * the other. addButton is the only place that adds to them, so both always have the same
     * length.
     */
    private final List<CharSequence> buttonTexts = new ArrayList<>();
    private final List<OnClickListener> buttonListeners = new ArrayList<>();

    public AlertDialogFragment setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogFragment setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogFragment addButton(CharSequence text, OnClickListener listener) {
        buttonTexts.add(text);
        buttonListeners.add(listener);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (message != null) {
            TextView messageView = new TextView(requireContext());
            messageView.setText(message);
            content.addView(messageView);
        }
        for (int i = 0; i < buttonTexts.size(); i++) {
            Button button = new Button(requireContext());
            button.setText(buttonTexts.get(i));
            final OnClickListener listener = buttonListeners.get(i);
            // A null listener just dismisses. A non-null listener gets the click instead and must
            // call dismiss itself if the dialog should close.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this, v);
                } else {
                    dismiss();
                }
            });
            content.addView(button);
        }
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(content).create();
    }
}
