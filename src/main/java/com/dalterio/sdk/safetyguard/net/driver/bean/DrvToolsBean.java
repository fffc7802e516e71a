/*
 * Gson-mapped, serializable entry of the driver tools panel. It holds an id, a title and its
 * color, and a status text with its text color, its background color and a flag to show it. A
 * nested clickable subtitle completes it.
 */
package com.dalterio.sdk.safetyguard.net.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class DrvToolsBean implements Serializable {

    @SerializedName ("id")
    public int        id;

    @SerializedName ("title")
    public String     title;

    @SerializedName ("title_color")
    public String     titleColor;

    @SerializedName ("status_desc")
    public String     statusDesc;

    @SerializedName ("status_desc_color")
    public String     statusDescColor;

    @SerializedName ("status_bg_color")
    public String     statusBgColor;

    @SerializedName ("show_status_desc")
    public boolean    showStatusDesc;

    /**
     * The subtitle's own hash feeds this bean's hash, so a change inside it changes this bean's
     * equality; a null subtitle hashes as 0.
     */
    @SerializedName ("sub_title")
    public DrvClickBean subTitle;

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                id, title, titleColor, statusDesc, statusDescColor, statusBgColor, showStatusDesc, subTitle
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrvToolsBean) {
            DrvToolsBean _obj = (DrvToolsBean) obj;
            // Compares the hashes over all eight fields; any other type falls back to Object
            // identity.
            return hashCode() == _obj.hashCode();
        }
        return super.equals(obj);
    }
}
