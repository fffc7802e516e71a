/*
 * Privacy-consent dialog whose title and body come from string resources filled with the host
 * app's name. It wires three clicks: the link hint goes to agreementListener, while agree and
 * disagree go to the inherited DialogCallback as onConfirm and onCancel. Views are found in
 * initViews before initListeners attaches handlers, an order that BaseDialog.onCreate guarantees.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.widget.TextView;

import com.didi.sdk.business.api.AppEnvironment;
import com.peltelin.driver.R;

public class PrivacyAgreeDialog extends BaseDialog {
    private TextView titleView;
    private TextView contentView;
    private DidiTextView linkHintView;
    private DidiButton agreeButton;
    private DidiButton disagreeButton;
    /**
     * Package-private so PrivacyAgreeLinkListener can read it at click time; when it is null, link
     * clicks are ignored.
     */
    AgreementListener agreementListener;

    public PrivacyAgreeDialog(Context context) {
        super(context);
    }

    public void setAgreementListener(AgreementListener listener) {
        this.agreementListener = listener;
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.titleTv);
        titleView.setText(getContext().getResources().getString(R.string.driver_privacy_agree_title,
                AppEnvironment.getInstance().getAppName()));
        contentView = findViewById(R.id.contentTv);
        // driver_privacy takes two format arguments: the app name, then a fixed name.
        contentView.setText(getContext().getResources().getString(R.string.driver_privacy,
                AppEnvironment.getInstance().getAppName(), "示例出行"));
        linkHintView = findViewById(R.id.link_hint);
        agreeButton = findViewById(R.id.btn_agree);
        disagreeButton = findViewById(R.id.btn_disagree);
    }

    @Override
    protected void initListeners() {
        linkHintView.setOnClickListener(new PrivacyAgreeLinkListener(this));
        agreeButton.setOnClickListener(new PrivacyAgreeClickListener(this));
        disagreeButton.setOnClickListener(new PrivacyDisagreeClickListener(this));
    }

    @Override
    int getLayoutId() {
        return R.layout.driver_sdk_privacy_show;
    }
}
