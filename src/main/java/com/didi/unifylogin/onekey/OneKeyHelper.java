/*
 * Static facade over the one-key manager from ThirdPartyLoginManager. Each method fetches the
 * manager afresh and, when it is absent, returns null or "" or does nothing. The class also holds
 * a process-wide counter.
 */
package com.didi.unifylogin.onekey;

import android.content.Context;
import android.text.TextUtils;

import com.didi.thirdpartylogin.base.OneKey;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.GetPhoneListener;
import com.didi.thirdpartylogin.base.onekey.OneKeyManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.unifylogin.base.view.contract.LoginBaseView;

public class OneKeyHelper {

    public static void startOneKey(LoginBaseView view, Context context) {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        // With no manager the request is skipped and no OneKeyCallback is created, so neither
        // runnable ever runs.
        if (oneKeyManager != null) {
            oneKeyManager.getPhone(new OneKeyCallback(
                    view,
                    context
            ));
        }
    }

    public static OneKeyPhoneModel getPhoneModel() {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        if (oneKeyManager != null) {
            return oneKeyManager.getPhoneModel();
        }
        return null;
    }

    public static String getPhoneNumber() {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        // Returns null when either the manager or its phone model is missing.
        if (oneKeyManager != null && oneKeyManager.getPhoneModel() != null) {
            return oneKeyManager.getPhoneModel().getPhone();
        }
        return null;
    }

    public static boolean hasPhoneNumber() {
        // True only for a non-null, non-empty phone number; for example, "" gives false.
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public static void setOneKeyListener(GetPhoneListener listener) {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        // A null listener is never passed to the manager.
        if (oneKeyManager != null && listener != null) {
            oneKeyManager.setListener(listener);
        }
    }

    public static OneKey getOneKey() {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        if (oneKeyManager != null) {
            return oneKeyManager.getOneKey();
        }
        return null;
    }

    public static String getOperatorName() {
        OneKeyManager oneKeyManager = ThirdPartyLoginManager.getOneKeyManager();
        // Falls back to "" rather than null, unlike the other getters.
        return oneKeyManager != null ? oneKeyManager.getOperator() : "";
    }

    public static boolean isOneKeyChannel(String channel) {
        // Exact, case-sensitive match against two channel ids; a null channel returns false.
        return "oneKeyAli".equals(channel) || "oneKeyCL".equals(channel);
    }

    /**
     * Static counter shared by all callers. It starts at 0, increment adds one, and setCount
     * overwrites it with any value, negative included.
     */
    private static int count = 0;

    public static int getCount() {
        return count;
    }

    public static void setCount(int count) {
        OneKeyHelper.count = count;
    }

    public static void increment() {
        count ++;
    }
}
