/*
 * Serializable shield item with an id, a text, an icon and a click detail. Only click_detail is
 * renamed for Gson; the other fields map under their own names. toString leaves out the id.
 */
package com.dalterio.sdk.safetyguard.net.passenger.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShieldInfo implements Serializable {

    public int         id;

    public String      content;

    public String      icon;

    @SerializedName ("click_detail")
    public String      clickDetail;

    @Override
    public String toString() {
        return "ShieldInfo{" +
                "content='" + content + '\'' +
                ", icon='" + icon + '\'' +
                ", clickDetail='" + clickDetail + '\'' +
                '}';
    }
}
