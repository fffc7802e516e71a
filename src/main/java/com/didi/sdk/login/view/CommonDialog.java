package com.didi.sdk.login.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.didi.sdk.base.privatelib.R;

/**
 * The login pages' message dialog: a title and a content (left-aligned when they wrap), an
 * optional check box, and one submit button, submit and cancel, or three choices. A button closes
 * the dialog and then tells the listener which one it was.
 */
public class CommonDialog extends Dialog {

    /**
     * Any other value passed to setButtons hides all six buttons.
     */
    public static final int BUTTONS_ONLY_SUBMIT = 1;
    public static final int BUTTONS_SUBMIT_CANCEL = 2;
    public static final int BUTTONS_THREE = 3;

    /** Told which button closed the dialog. */
    public interface CommonDialogListener {
        void onOnlySubmitClick();

        void onSubmitClick();

        void onCancelClick();

        void onFirstClick();

        void onSecondClick();

        void onThirdClick();
    }

    final TextView titleView;
    final TextView contentView;
    final CheckBox checkBox;
    /**
     * Null until setListener is called.
     */
    CommonDialogListener listener;
    private final View root;

    public CommonDialog(Context context) {
        super(context);
        root = View.inflate(context, R.layout.sdk_login_common_dialog, null);
        setContentView(root);
        titleView = root.findViewById(R.id.common_dialog_title);
        contentView = root.findViewById(R.id.common_dialog_content);
        checkBox = root.findViewById(R.id.common_dialog_checkbox);
        // One listener instance serves all six buttons.
        View.OnClickListener buttons = new ButtonClickListener(this);
        for (int id : new int[]{R.id.btnOnlySubmit, R.id.btnSubmit, R.id.btnCancel, R.id.btnFirst, R.id.btnSecond, R.id.btnThird}) {
            root.findViewById(id).setOnClickListener(buttons);
        }
        root.findViewById(R.id.common_dialog_checkbox_row).setOnClickListener(new CheckboxClickListener(this));
        root.findViewById(R.id.common_dialog_close).setOnClickListener(new DismissClickListener(this));
        // A new dialog shows only the submit button.
        setButtons(BUTTONS_ONLY_SUBMIT);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
        // Posted, so it runs after the new text has been laid out and its line count is known.
        titleView.post(new TitleAlignRunnable(this));
    }

    public void setContentText(CharSequence content) {
        contentView.setText(content);
        contentView.post(new ContentAlignRunnable(this));
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    /** Which buttons show: one of the BUTTONS_ values. */
    public void setButtons(int buttons) {
        // Exactly one group is visible for each BUTTONS_ value.
        show(R.id.btnOnlySubmit, buttons == BUTTONS_ONLY_SUBMIT);
        show(R.id.btnSubmit, buttons == BUTTONS_SUBMIT_CANCEL);
        show(R.id.btnCancel, buttons == BUTTONS_SUBMIT_CANCEL);
        show(R.id.btnFirst, buttons == BUTTONS_THREE);
        show(R.id.btnSecond, buttons == BUTTONS_THREE);
        show(R.id.btnThird, buttons == BUTTONS_THREE);
    }

    /** Shows the check box row with its text; null hides it. */
    public void setCheckBoxText(CharSequence text) {
        // Null hides the row and clears the box's text.
        show(R.id.common_dialog_checkbox_row, text != null);
        checkBox.setText(text);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * An overload, not Dialog.show(): it only sets a child view's visibility.
     */
    private void show(int id, boolean visible) {
        root.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
