/*
 * Answers three feature switches by looking up a remote toggle by key. Each returns true only when
 * the toggle exists and allows, so a missing toggle reads as false.
 */
package com.didi.aoe.g;

import com.didichuxing.apollo.sdk.Toggle;

public class SwitchConfig {

    private static final String UPDATE_SWITCH_KEY = "aoe_sdk_update_swich";
    private static final String REMOTE_MODEL_SWITCH_KEY = "aoe_sdk_remote_model_swich";
    private static final String DISABLE_UPGRADE_CHECK_KEY= "aoe_sdk_disable_check_upgrade_switch";

    /**
     * 是否开启更新开关
     */
    public static boolean isUpdateEnabled() {
        Toggle updateToggle = com.didichuxing.apollo.sdk.Apollo.getToggle(UPDATE_SWITCH_KEY);
        return updateToggle != null && updateToggle.allow();
    }

    public static boolean isRemoteModelEnabled() {
        Toggle remoteToggle = com.didichuxing.apollo.sdk.Apollo.getToggle(REMOTE_MODEL_SWITCH_KEY);
        return remoteToggle != null && remoteToggle.allow();
    }

    /**
     * True means the check is disabled, so a missing toggle leaves upgrade checks on, while for
     * the other two switches a missing toggle means off.
     */
    public static boolean isUpgradeCheckDisabled(){
        Toggle adapterToggle = com.didichuxing.apollo.sdk.Apollo.getToggle(DISABLE_UPGRADE_CHECK_KEY);
        return adapterToggle != null && adapterToggle.allow();
    }

}
