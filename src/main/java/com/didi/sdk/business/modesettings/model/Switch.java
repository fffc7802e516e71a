/*
 * Gson model for one toggle: title, tips, a key, an int value, a remind URL, on and off TTS texts,
 * and an optional BoxInfo popup. FiterItems and RealItems both hold lists of it.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Switch implements Serializable {
    @SerializedName("button_title")
    public String buttonTitle;
    @SerializedName("button_tips")
    public String buttonTips;
    @SerializedName("button_key")
    public String buttonKey;
    @SerializedName("button_value")
    public int buttonValue;
    @SerializedName("button_remind_url")
    public String buttonRemindUrl;
    @SerializedName("on_tts_text")
    public String onTtsText;
    @SerializedName("off_tts_text")
    public String offTtsText;
    @SerializedName("box_info")
    public BoxInfo boxInfo;
}
