/*
 * Two-button dialog whose body is driver_privacy_retain_content filled with the app name. The
 * look-again button reports onConfirm and the exit button reports onCancel to the inherited
 * DialogCallback. Like the base class default, it cannot be cancelled by back or by tapping
 * outside.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.widget.TextView;

import com.didi.sdk.business.api.AppEnvironment;
import com.peltelin.driver.R;

public class PrivacyRetainDialog extends BaseDialog {

    private DidiButton lookAgainButton;
    private DidiButton exitButton;
    private TextView contentView;

    public PrivacyRetainDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        lookAgainButton = findViewById(R.id.btn_look_again);
        exitButton = findViewById(R.id.btn_exit_app);
        contentView = findViewById(R.id.content);
        contentView.setText(getContext().getResources().getString(R.string.driver_privacy_retain_content,
                AppEnvironment.getInstance().getAppName()));
    }

    @Override
    protected void initListeners() {
        lookAgainButton.setOnClickListener(new RetainLookAgainClickListener(this));
        exitButton.setOnClickListener(new RetainExitClickListener(this));
    }

    @Override
    int getLayoutId() {
        return R.layout.driver_sdk_privacy_retain;
    }

}
