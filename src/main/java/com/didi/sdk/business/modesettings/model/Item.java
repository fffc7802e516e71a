/*
 * Gson model for a list of selectable options, each with a title, an int value and an int selected
 * flag. RealItems uses it for the grab-mode choices.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Item implements Serializable {
    @SerializedName("item_data")
    public ArrayList<ItemData> itemDatas;

    public static class ItemData implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public int value;
        @SerializedName("selected")
        public int selected;
    }
}
