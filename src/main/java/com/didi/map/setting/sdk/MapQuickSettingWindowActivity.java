package com.didi.map.setting.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The quick choice of navigation: the built-in navigation or an outside app. The choice is kept
 * (for orders when opened for an order) and announced with the selection broadcast; leaving
 * without a choice announces an invalid one.
 */
public class MapQuickSettingWindowActivity extends Activity {

    /**
     * Receivers listen for this action on LocalBroadcastManager, not system-wide; the extras are
     * "isValid" and EXTRA_IS_ORDER.
     */
    public static final String ACTION_SELECTED = "android.intent.action.SettingWindowSelectedBroadcastReceiver";
    public static final String EXTRA_IS_ORDER = "is_order";
    /**
     * Each row is {value stored on choice, button label}; element 0 is what choose() stores,
     * element 1 is only shown.
     */
    static final String[][] CHOICES = {
            {"local", "DiDi navigation"},
            {"com.autonavi.minimap", "Amap"},
            {"com.baidu.BaiduMap", "Baidu Maps"},
    };

    private boolean isOrder;
    /**
     * Set by announce(), so that onDestroy does not send a second, invalid result after a choice.
     */
    private boolean announced;

    /** Opens the window from the settings' application context, for an order or not. */
    public static void launch() {
        launch(false);
    }

    /**
     * Without a SettingManager there is no context to start from, so the call only logs and
     * returns.
     */
    public static void launch(boolean forOrder) {
        SettingManager manager = SettingManager.peekInstance();
        if (manager == null) {
            SettingLog.log("QuickSetting ", "launch before SettingManager exists");
            return;
        }
        launch(manager.getContext(), forOrder);
    }

    public static void launch(Context context, boolean forOrder) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application context.
        Intent intent = new Intent(context, MapQuickSettingWindowActivity.class)
                .putExtra(EXTRA_IS_ORDER, forOrder)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOrder = getIntent().getBooleanExtra(EXTRA_IS_ORDER, false);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String[] choice : CHOICES) {
            Button button = new Button(this);
            button.setText(choice[1]);
            button.setTag(choice[0]);
            button.setOnClickListener(v -> choose(choice[0]));
            list.addView(button);
        }
        setContentView(list);
    }

    void choose(String navType) {
        NavSettingStore store = NavSettingStore.getInstance(this);
        // An order choice fills only the order slot and a general choice only the general one; the
        // other is left as it was.
        if (isOrder) {
            store.setOrderNavType(navType);
        } else {
            store.setNavType(navType);
        }
        // Announcing before finish() means that onDestroy finds announced set and stays silent.
        announce(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Any exit without a choice, such as back or dismissal, reports isValid false exactly
        // once.
        if (!announced) {
            announce(false);
        }
        super.onDestroy();
    }

    private void announce(boolean valid) {
        announced = true;
        Intent intent = new Intent(ACTION_SELECTED).putExtra("isValid", valid).putExtra(EXTRA_IS_ORDER, isOrder);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
