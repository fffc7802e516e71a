/*
 * Gson model for the real-order section: title, description, select and hidden-switch flags as
 * ints, on and off TTS texts, and its setting items as RealItems.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealOrder implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("title_desc")
    public String titleDesc;
    @SerializedName("select_flag")
    public int selectFlag;
    @SerializedName("hidden_switch")
    public int hiddenSwitch;
    @SerializedName("on_tts_text")
    public String onTtsText;
    @SerializedName("off_tts_text")
    public String offTtsText;
    @SerializedName("setting_items")
    public RealItems items;
}
