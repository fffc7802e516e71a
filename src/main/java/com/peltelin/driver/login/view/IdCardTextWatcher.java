/*
 * Keeps the ID-number field's look in step with its content. Non-empty text is shown at 24 and
 * empty text at 20, and the next button is marked selected exactly when the text is empty.
 */
package com.peltelin.driver.login.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.peltelin.driver.sdk.util.StringUtils;

class IdCardTextWatcher implements TextWatcher {

    final ValidateIdCardActivity activity;

    IdCardTextWatcher(ValidateIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the activity's field, which holds the same text as the editable passed in.
        if (!StringUtils.isEmpty(activity.idCardInput.getText().toString())) {
            activity.idCardInput.setTextSize(24.0f);
        } else {
            activity.idCardInput.setTextSize(20.0f);
        }
        // Matches the initial state set in onCreate, so the selected flag always means "input
        // empty".
        activity.nextButton.setSelected(StringUtils.isEmpty(editable.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
