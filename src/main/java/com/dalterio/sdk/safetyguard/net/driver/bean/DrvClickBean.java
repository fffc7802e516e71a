/*
 * Gson-mapped, serializable description of a clickable driver-side element: its visibility, title
 * and title color, icon, link and link type, and a function key.
 */
package com.dalterio.sdk.safetyguard.net.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class DrvClickBean implements Serializable {

    @SerializedName ("is_show")
    public boolean isShow;

    @SerializedName ("title")
    public String  title;

    @SerializedName ("title_color")
    public String  titleColor;

    @SerializedName ("icon")
    public String  icon;

    @SerializedName ("link")
    public String  link;

    @SerializedName ("link_type")
    public int     linkType;

    @SerializedName ("function_key")
    public String  functionKey;

    @Override
    public int hashCode() {
        // All seven fields feed the hash, and a null field counts as 0.
        return Arrays.hashCode(new Object[] {
                isShow, title, titleColor, icon, link, linkType, functionKey
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrvClickBean) {
            DrvClickBean _obj = (DrvClickBean) obj;
            // Equal when the hashes over all seven fields match; any other type falls back to
            // Object identity.
            return hashCode() == _obj.hashCode();
        }
        return super.equals(obj);
    }
}
