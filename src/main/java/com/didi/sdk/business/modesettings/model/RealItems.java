/*
 * Gson model for the real-order settings: a destination block, grab-mode options as an Item, and a
 * list of switches. The destination nests realDest, its item data, addrInfo and finally an
 * Address, which is the chain ModeSettingSp walks to store the chosen destination.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RealItems implements Serializable {
    @SerializedName("real_dest")
    public RealDest realDest;
    // 接单模式
    @SerializedName("grab_mode")
    public Item grabMode;
    // 开关
    @SerializedName("button_list")
    public ArrayList<Switch> switches;

    /**
     * 目的地
     */
    public static class RealDest implements Serializable {
        @SerializedName("item_title")
        public String destTitle;
        /**
         * Here the JSON key item_data maps to RealDest.ItemData, a different type from
         * Item.ItemData.
         */
        @SerializedName("item_data")
        public ItemData destSetBoxData;
        @SerializedName("tts")
        public String tts;
        @SerializedName("item_remind_url")
        public String destDescriptionRemindUrl;

        public static class ItemData implements Serializable {
            @SerializedName("addr_info")
            public AddrInfo addrInfo;
        }
    }

    public static class AddrInfo implements Serializable {
        @SerializedName("right_text")
        public String destDescription;
        @SerializedName("link_url")
        public String linkUrl;
        @SerializedName("default_title")
        public String defaultTitle;
        @SerializedName("value")
        public Address value;
        @SerializedName("box_info")
        public BoxInfo boxInfo;
    }

    public static class Address implements Serializable {
        @SerializedName("dest_name")
        public String destName;
        @SerializedName("dest_address")
        public String destAddress;
        /**
         * Coordinates arrive as strings. ModeSettingSp parses them and stores 0 for text that is
         * missing or not a number.
         */
        @SerializedName("dest_lat")
        public String destLat;
        @SerializedName("dest_lng")
        public String destLng;
    }
}
