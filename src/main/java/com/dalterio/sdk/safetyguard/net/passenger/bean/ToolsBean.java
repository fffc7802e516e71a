/*
 * Gson-mapped, serializable entry of the passenger tools panel. It holds an id, a title, a status
 * text, a link and its type, a flag to show the description, and a function key.
 */
package com.dalterio.sdk.safetyguard.net.passenger.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 安全守护-工具面板
 */
public class ToolsBean implements Serializable {

    @SerializedName ("id")
    public int     id;

    @SerializedName ("title")
    public String  title;

    @SerializedName ("status_desc")
    public String  statusDesc;

    @SerializedName ("link_type")
    public int     linkType;

    @SerializedName ("link")
    public String  link;

    @SerializedName ("show_desc")
    public boolean showDesc;

    @SerializedName ("function_key")
    public String  functionKey;

    @Override
    public int hashCode() {
        // functionKey is not in the hash, so two beans that differ only in it compare equal.
        return Arrays.hashCode(new Object[] {
                id, showDesc, title, statusDesc, link, linkType
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ToolsBean) {
            ToolsBean _obj = (ToolsBean) obj;
            // Equality compares the hashes over these six fields; any other type falls back to
            // Object identity.
            return hashCode() == _obj.hashCode();
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        // Unlike the hash, the string form includes functionKey.
        return "ToolsBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", statusDesc='" + statusDesc + '\'' +
                ", linkType=" + linkType +
                ", link='" + link + '\'' +
                ", showDesc=" + showDesc +
                ", functionKey='" + functionKey + '\'' +
                '}';
    }
}
