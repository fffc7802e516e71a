package com.didi.safety.shannon.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;

/**
 * The shannon pages' message dialog: the upload failed (try again) or the gateway ended the
 * collection. Its button (R.id.confirm) goes to the listener set.
 */
public class ShannonNormalDialog extends DialogFragment {

    /**
     * The listener is not saved in the arguments. After the dialog is recreated, the button runs
     * nothing.
     */
    private View.OnClickListener listener;

    public void showUploadFailed(FragmentActivity activity) {
        show(activity, R.string.shannon_upload_failed, R.string.shannon_upload_failed_btn);
    }

    public void showUploadQuit(FragmentActivity activity) {
        show(activity, R.string.shannon_upload_quit, R.string.shannon_upload_quit_btn);
    }

    /**
     * The message and button are string resource ids. They go in the arguments so the text
     * survives recreation.
     */
    private void show(FragmentActivity activity, int message, int button) {
        Bundle args = new Bundle();
        args.putInt("message", message);
        args.putInt("button", button);
        setArguments(args);
        // Back and outside taps can't close the dialog, so the button's listener is the only way
        // out.
        setCancelable(false);
        show(activity.getSupportFragmentManager(), "shannon_dialog");
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.shannon_normal_dialog);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(requireArguments().getInt("message"));
        TextView confirm = dialog.findViewById(R.id.confirm);
        confirm.setText(requireArguments().getInt("button"));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself on click; the listener has to do it.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return dialog;
    }
}
