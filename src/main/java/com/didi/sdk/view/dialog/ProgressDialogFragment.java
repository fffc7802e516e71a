package com.didi.sdk.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that shows work in progress: a spinner, or the loading drawable when one is set, over
 * a message. The message and whether back cancels it are set before it is shown.
 */
public class ProgressDialogFragment extends DialogFragment {

    private String message;
    /**
     * 0 means no drawable is set, and the spinner is shown instead. A valid resource id is never
     * 0.
     */
    private int loadingDrawable;

    /**
     * Same as setMessage.
     */
    public void setContent(String message, boolean cancelable) {
        setMessage(message, cancelable);
    }

    /**
     * The cancelable flag is given to the fragment here, so it has to be set before show to take
     * effect on the dialog.
     */
    public void setMessage(String message, boolean cancelable) {
        this.message = message;
        setCancelable(cancelable);
    }

    public void setLoadingDrawable(int drawableRes) {
        this.loadingDrawable = drawableRes;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        if (loadingDrawable != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(loadingDrawable);
            content.addView(image);
        } else {
            content.addView(new ProgressBar(requireContext()));
        }
        // With no message, only the spinner or drawable shows.
        if (message != null) {
            TextView messageView = new TextView(requireContext());
            messageView.setText(message);
            content.addView(messageView);
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(content);
        return dialog;
    }
}
