/*
 * Screen where a driver enters an ID card number to finish a ticket login. start passes the driver
 * id, token, phone and isForLogin as intent extras. The next button lowercases and encrypts the
 * number and gives it, with those extras, to LoginManager.loginWithTicket, and
 * IdCardVerifyCallback handles the reply. The outcome is sent as a local broadcast on
 * ACTION_DELIVER_ID_CARD_CHECK_RESULT with a boolean flag: true after a successful check, and
 * false on the back key or the back icon. IdCardTextWatcher and IdCardVerifyCallback change
 * idCardInput and nextButton directly.
 */
package com.peltelin.driver.login.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.DriverServiceManager;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.EncryptUtil;

/**
 * 登陆时验证身份证
 */
public class ValidateIdCardActivity extends RawActivity implements View.OnClickListener {

    /**
     * Intent extra keys shared by start, onClick and the result broadcast.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_DRIVER_ID = "driver_id";
    public static final String EXTRA_LOGIN_RESULT_FLAG = "login_result_flag";
    public static final String EXTRA_IS_FOR_LOGIN = "is_for_login";
    public static final String ACTION_DELIVER_ID_CARD_CHECK_RESULT = "action_deliver_id_card_check_result";

    private static final int TEXT_SIZE_SMALL = 20;
    private static final int TEXT_SIZE_LARGE = 24;

    EditText idCardInput;
    View nextButton;

    /**
     * A null context falls back to the application instance. Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context, so the flag
     * is added only in that case.
     */
    public static void start(Context context, String driverId, String token, String phone, boolean isForLogin) {
        if (context == null) {
            context = DriverApplication.getInstance();
        }
        Intent intent = new Intent(context, ValidateIdCardActivity.class);
        intent.putExtra(EXTRA_DRIVER_ID, driverId);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_IS_FOR_LOGIN, isForLogin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Uses the same application-level LocalBroadcastManager as sendCheckResult, so receivers
     * registered here get every result broadcast; delivery stays inside the process.
     */
    public static void registerResultReceiver(BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).registerReceiver(broadcastReceiver, new IntentFilter(ACTION_DELIVER_ID_CARD_CHECK_RESULT));
    }

    /**
     * Must be called with the same receiver instance that was passed to registerResultReceiver.
     */
    public static void unregisterResultReceiver(BroadcastReceiver broadcastReceiver) {
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * A missing flag reads as false, the same as a failed check.
     */
    public static boolean getLoginResultFlag(Intent intent) {
        return intent.getBooleanExtra(EXTRA_LOGIN_RESULT_FLAG, false);
    }

    /**
     * Broadcasts the outcome to receivers registered through registerResultReceiver; this activity
     * does not wait for them.
     */
    final void sendCheckResult(boolean isSuccess) {
        Intent intent = new Intent(ACTION_DELIVER_ID_CARD_CHECK_RESULT);
        intent.putExtra(EXTRA_LOGIN_RESULT_FLAG, isSuccess);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle newSavedInstanceState = savedInstanceState;
        super.onCreate(newSavedInstanceState);
        showTitleBar = false;
        windowConfig = new BaseRawActivity.WindowConfig.Builder()
                .setStatusBarTransparent(true)
                .setLightStatusBar(true)
                .setFitsSystemWindows(false)
                .build();
        // The views are looked up after setContentView, because findViewById needs the inflated
        // layout.
        setContentView(R.layout.activity_validate_id_card);
        findViewById(R.id.iv_back).setOnClickListener(this);
        idCardInput = (EditText) findViewById(R.id.et_id_num);
        nextButton = findViewById(R.id.tv_next);
        nextButton.setOnClickListener(this);
        idCardInput.addTextChangedListener(new IdCardTextWatcher(this));
        // Sets the starting state with the same rule IdCardTextWatcher applies, so an empty field
        // shows the button as selected before any typing.
        nextButton.setSelected(StringUtils.isEmpty(idCardInput.getText().toString()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with the back key tells receivers the check failed.
        sendCheckResult(false);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Three cases: the back icon broadcasts false and finishes, the next button attempts
        // verification, and any other view id returns without action.
        if (id != R.id.iv_back) {
            if (id == R.id.tv_next) {
                String idCard = idCardInput.getText().toString();
                // An empty entry is ignored: nothing is sent and no loading view is shown.
                if (StringUtils.isEmpty(idCard)) {
                    return;
                }
                // Lowercasing comes before encryption, so an entry ending in X and the same entry
                // ending in x produce the same encrypted value.
                idCard = EncryptUtil.encrypt(idCard.toLowerCase());
                String driverId = getIntent().getStringExtra(EXTRA_DRIVER_ID);
                String token = getIntent().getStringExtra(EXTRA_TOKEN);
                String phone = getIntent().getStringExtra(EXTRA_PHONE);
                // When the extra is missing, the flow is treated as a login.
                boolean isForLogin = getIntent().getBooleanExtra(EXTRA_IS_FOR_LOGIN, true);

                // Without a token the click stops before the loading view is shown, so nothing is
                // left to hide.
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                // IdCardVerifyCallback hides this loading view on both success and failure.
                DriverServiceManager.getInstance().showLoading();
                LoginManager.getInstance().loginWithTicket(driverId, token, idCard, phone, isForLogin, new IdCardVerifyCallback(this, isForLogin));
            }
            return;
        }
        sendCheckResult(false);
        finish();
    }

}
