/*
 * Gson-mapped, Java-serializable tag styling with text, colours, icon, border and background
 * picture, plus an expire_time value that starts at 10 * 1000 = 10000 when not supplied.
 */
package com.peltelin.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagInfo implements Serializable {

    // 免佣展示时长的默认值
    public static final int FREE_COMMISSION_SHOW_DURATION = 10 * 1000;

    @SerializedName("text")
    public String text;

    @SerializedName("text_color")
    public String textColor;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("icon")
    public String icon;

    @SerializedName("border_color")
    public String borderColor;

    /**
     * Field and key keep the spelling backgroud; renaming the key would stop Gson from filling
     * this field.
     */
    @SerializedName("backgroud_pic_url")
    public String backgroudPicUrl;

    /**
     * 默认10000
     */
    @SerializedName("expire_time")
    public int expireTime = FREE_COMMISSION_SHOW_DURATION;

}
