package com.didi.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog put together from parts: a message or a view of the caller's, a row or a column of
 * buttons (each listener decides whether the dialog closes), a close mark, a background and the
 * window's place and width.
 */
public class FreeDialog extends DialogFragment {
    /**
     * The Builder's context. When it is null, the fragment's own context is used at creation.
     */
    private Context context;
    private FreeDialogParam.Message message;
    private View contentView;
    private Drawable background;
    private boolean closeVisible;
    private FreeDialogParam.Orientation orientation = FreeDialogParam.Orientation.HORIZONTAL;
    private FreeDialogParam.WindowParam windowParam;
    private final List<FreeDialogParam.Button> buttons = new ArrayList<>();

    public static class Builder {
        /**
         * Setters write straight into this one instance. build returns that same object, so setter
         * calls made after build still change it.
         */
        private final FreeDialog dialog = new FreeDialog();

        public Builder(Context context) {
            dialog.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCloseVisible(boolean visible) {
            dialog.closeVisible = visible;
            return this;
        }

        public Builder setMessage(FreeDialogParam.Message message) {
            dialog.message = message;
            return this;
        }

        public Builder setContentView(View view) {
            dialog.contentView = view;
            return this;
        }

        public Builder setBackground(Drawable background) {
            dialog.background = background;
            return this;
        }

        public Builder setButtonOrientation(FreeDialogParam.Orientation orientation) {
            dialog.orientation = orientation;
            return this;
        }

        public Builder addButton(FreeDialogParam.Button button) {
            dialog.buttons.add(button);
            return this;
        }

        public Builder setWindowParam(FreeDialogParam.WindowParam param) {
            dialog.windowParam = param;
            return this;
        }

        public FreeDialog build() {
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Children are added top to bottom in this order: close mark, caller's view, message,
        // buttons.
        Context ctx = context != null ? context : requireContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        if (background != null) {
            root.setBackground(background);
        }
        if (closeVisible) {
            ImageView close = new ImageView(ctx);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> dismiss());
            root.addView(close);
        }
        if (contentView != null) {
            // A view can have only one parent. Detaching it first lets the same contentView go
            // into a recreated dialog; addView would otherwise throw.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            root.addView(contentView);
        }
        if (message != null) {
            TextView text = new TextView(ctx);
            text.setText(message.text);
            text.setGravity(message.gravity);
            if (message.typeface != null) {
                text.setTypeface(message.typeface);
            }
            root.addView(text);
        }
        if (!buttons.isEmpty()) {
            LinearLayout bar = new LinearLayout(ctx);
            // Anything but VERTICAL, null included, lays the buttons out in a row.
            bar.setOrientation(orientation == FreeDialogParam.Orientation.VERTICAL
                    ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            for (FreeDialogParam.Button param : buttons) {
                Button button = new Button(ctx);
                button.setText(param.text);
                // Only a colour set through the builder is applied, so textColor's default 0 never
                // paints the text transparent.
                if (param.hasTextColor) {
                    button.setTextColor(param.textColor);
                }
                final FreeDialogParam.OnClickListener listener = param.listener;
                // A null listener dismisses. Otherwise the listener decides whether the dialog
                // closes.
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(this, v);
                    } else {
                        dismiss();
                    }
                });
                bar.addView(button);
            }
            root.addView(bar);
        }
        Dialog dialog = new Dialog(ctx);
        // Must come before setContentView, or the window refuses the feature request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Without a windowParam, the window keeps the dialog theme's own place and size.
        if (window != null && windowParam != null) {
            window.setGravity(windowParam.gravity);
            // Width 0 leaves the theme's width. -1 fills the screen; any other value is pixels
            // with the height wrapping the content, e.g. 600 gives a 600 px wide window. Gravity
            // is applied either way.
            if (windowParam.width != 0) {
                window.setLayout(windowParam.width == -1 ? WindowManager.LayoutParams.MATCH_PARENT
                        : windowParam.width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }
}
