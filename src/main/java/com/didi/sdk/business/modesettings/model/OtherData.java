/*
 * Gson model for extra config. ModeSettingSp copies autoGrabFlag and receiveLevelType into
 * preferences but not the receiveLevel text.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherData implements Serializable {
    @SerializedName("auto_grab_flag")
    public int autoGrabFlag;
    @SerializedName("receive_level")
    public String receiveLevel;
    @SerializedName("receive_level_type")
    public int receiveLevelType;
}
