package com.didi.aoe.g;

import com.didichuxing.apollo.sdk.r;

public class SwitchConfig {

    private static final String UPDATE_SWITCH_KEY = "aoe_sdk_update_swich";
    private static final String REMOTE_MODEL_SWITCH_KEY = "aoe_sdk_remote_model_swich";
    private static final String DISABLE_UPGRADE_CHECK_KEY= "aoe_sdk_disable_check_upgrade_switch";

    /**
     * 是否开启更新开关
     */
    public static boolean isUpdateEnabled() {
        r updateToggle = com.didichuxing.apollo.sdk.a_2.a(UPDATE_SWITCH_KEY);
        return updateToggle != null && updateToggle.b();
    }

    public static boolean isRemoteModelEnabled() {
        r remoteToggle = com.didichuxing.apollo.sdk.a_2.a(REMOTE_MODEL_SWITCH_KEY);
        return remoteToggle != null && remoteToggle.b();
    }

    public static boolean isUpgradeCheckDisabled(){
        r adapterToggle = com.didichuxing.apollo.sdk.a_2.a(DISABLE_UPGRADE_CHECK_KEY);
        return adapterToggle != null && adapterToggle.b();
    }

}
