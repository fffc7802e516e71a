/*
 * Payload for a login statistics event. The constructor fills the app version, app id and Omega
 * id, and callers then set the event type and its data map.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;
import com.didi.unifylogin.base.login.NetRegistry;
import com.didi.unifylogin.base.net.NetConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LoginStatParam implements Serializable {

    protected String stat_type;
    protected String os = "android";
    /**
     * Stays -1 when no NetConfig is registered.
     */
    protected int appid = -1;
    protected String oid;
    protected Map<String, Object> stat_data = new HashMap<>();
    protected String app_version;

    public LoginStatParam() {
        app_version = SystemUtil.getVersionName();
        NetConfig netConfig = NetRegistry.getNetConfig();
        if (netConfig != null) {
            appid = netConfig.getAppId();
        }
        String _oid = OmegaSDK.getOmegaId();
        // A null or empty Omega id is stored as "", so oid is never null after construction.
        if (TextUtils.isEmpty(_oid)) {
            oid = "";
        } else {
            oid = _oid;
        }
    }

    public void setStatType(String stat_type) {
        this.stat_type = stat_type;
    }

    public void setStatData(Map<String, Object> stat_data) {
        // Replaces the default map rather than merging into it; a null argument is stored as null.
        this.stat_data = stat_data;
    }
}
