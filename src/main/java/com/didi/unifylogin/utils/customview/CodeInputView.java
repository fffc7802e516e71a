package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of one-character boxes for a code; the listener gets the code once every box is filled.
 */
public class CodeInputView extends LinearLayout {
    public static final int DEFAULT_LENGTH = 6;

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    final List<EditText> editTexts = new ArrayList<>();
    private OnInputCompleteListener completeListener;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Always builds DEFAULT_LENGTH boxes (6); the code counts as complete only when all of
        // them hold a character.
        for (int i = 0; i < DEFAULT_LENGTH; i++) {
            CodeInputEditText box = new CodeInputEditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The one-character filter is what lets getCode's length equal the box count only when
            // every box is filled.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setOnTextChangedListener(editText -> {
                // A new CodeInputEmptyListener is made on every change, and it runs before
                // onBoxChanged moves the focus forward.
                new CodeInputEmptyListener(this).onTextChanged(editText);
                onBoxChanged(editText);
            });
            editTexts.add(box);
            // Width 0 with weight 1 gives each box an equal share of the row.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.completeListener = listener;
    }

    public void setInputCompleteListener(OnInputCompleteListener listener) {
        setOnInputCompleteListener(listener);
    }

    /** The keyboard of every box. */
    public void setInputType(int inputType) {
        for (EditText box : editTexts) {
            box.setInputType(inputType);
        }
    }

    /** The characters the boxes accept. */
    public void setDigists(String digits) {
        for (EditText box : editTexts) {
            box.setKeyListener(android.text.method.DigitsKeyListener.getInstance(digits));
        }
    }

    /** The box at the index. */
    public EditText getInputView(int index) {
        return editTexts.get(index);
    }

    public void clearInput() {
        clear();
    }

    /** Fills the boxes with the code, one character each. */
    public void setCode(String code) {
        // Posted, so the boxes are filled on a later pass of the message queue, not before this
        // call returns.
        post(new CodeFillTask(this, code));
    }

    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : editTexts) {
            code.append(box.getText());
        }
        return code.toString();
    }

    public void clear() {
        for (EditText box : editTexts) {
            box.setText("");
        }
        // Focus goes back to the first box, which always exists because the constructor builds
        // six.
        editTexts.get(0).requestFocus();
    }

    /** A box was emptied: the cursor goes back to the box before it. */
    void onCodeCleared(CodeInputEditText editText) {
        int index = editTexts.indexOf(editText);
        // The first box has no box before it. A box not in the list gives -1, and that is skipped
        // too.
        if (index > 0) {
            editTexts.get(index - 1).requestFocus();
        }
    }

    private void onBoxChanged(CodeInputEditText editText) {
        int index = editTexts.indexOf(editText);
        // Focus moves forward only when the box gained a character and is not the last one.
        if (editText.length() > 0 && index + 1 < editTexts.size()) {
            editTexts.get(index + 1).requestFocus();
        }
        String code = getCode();
        // With one character per box, 6 boxes holding "12345" give length 5 and nothing is
        // reported. Any later change that leaves all six filled reports the code again.
        if (code.length() == editTexts.size() && completeListener != null) {
            completeListener.onInputComplete(code);
        }
    }
}
