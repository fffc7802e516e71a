package com.didi.map.sug.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain prompt: an optional icon state, a title, a message and up to two buttons. A button
 * shows only once it has a text; its click goes to the listener, which decides about dismissing.
 */
public class DiDiDialog extends Dialog {

    public enum IconType {
        NONE,
        INFO,
        WARNING,
        ERROR
    }

    private final IconType iconType;
    private final DialogButtonListener listener;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public DiDiDialog(Context context, IconType iconType, DialogButtonListener listener) {
        super(context);
        // A null icon type becomes NONE, so getIconType never returns null.
        this.iconType = iconType == null ? IconType.NONE : iconType;
        this.listener = listener;
        // 16 dp in pixels, rounded: at density 2.0 that is 32 px on each side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // Title and message start hidden; setText shows a view only once it has text.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        // Width 0 with weight 1 splits the row between the visible buttons; a GONE button takes no
        // share, so a single button fills the row.
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(negativeButton, weight);
        // A copy of the params, so the two buttons do not share one LayoutParams object.
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(weight));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click never dismisses the dialog by itself; the listener must. With a null
                // listener the buttons do nothing.
                if (DiDiDialog.this.listener != null) {
                    DiDiDialog.this.listener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DiDiDialog.this.listener != null) {
                    DiDiDialog.this.listener.onNegativeClick();
                }
            }
        });
    }

    public IconType getIconType() {
        return iconType;
    }

    public void setTitleText(CharSequence title) {
        setText(titleView, title);
    }

    public void setMessageText(CharSequence message) {
        setText(messageView, message);
    }

    public void setPositiveButtonText(CharSequence text) {
        setText(positiveButton, text);
    }

    public void setNegativeButtonText(CharSequence text) {
        setText(negativeButton, text);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Null or empty text hides the view, so setting "" takes a button or the title off the
        // dialog.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
