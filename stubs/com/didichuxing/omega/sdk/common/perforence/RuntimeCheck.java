/*
 * Stand-in for the Omega tracking SDK: which process the SDK runs in.
 */
package com.didichuxing.omega.sdk.common.perforence;

import android.app.Application;
import android.content.Context;

import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class RuntimeCheck {
    private RuntimeCheck() {
    }

    public static boolean IsMainProcess() {
        Context context = CommonUtil.getContext();
        return context == null || context.getPackageName().equals(Application.getProcessName());
    }

    public static String getProcessNameInMD5() {
        String name = Application.getProcessName();
        return com.didichuxing.foundation.util.DigestUtil.md5(name == null ? "" : name);
    }
}
