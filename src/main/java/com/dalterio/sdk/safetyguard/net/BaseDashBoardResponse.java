/*
 * Common base for dashboard responses: a Serializable holder for the list parsed from the JSON
 * field shield_info. SafetyGuardCore caches values of this type.
 */
package com.dalterio.sdk.safetyguard.net;

import com.google.gson.annotations.SerializedName;
import com.dalterio.sdk.safetyguard.net.passenger.bean.ShieldInfo;

import java.io.Serializable;
import java.util.List;

public class BaseDashBoardResponse implements Serializable {
    @SerializedName("shield_info")
    public List<ShieldInfo> shieldInfos;
}
