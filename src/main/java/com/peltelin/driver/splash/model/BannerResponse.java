/*
 * Gson model for a banner reply whose data block is a single HomeBanner; the same HomeBanner type
 * also fills the popup list in AdResponse.Data. Several JSON keys map to differently named fields,
 * such as link to to_page_link and image to pic_url.
 */
package com.peltelin.driver.splash.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class BannerResponse extends BaseNetResponse {

    @SerializedName("data")
    public BannerResponse.HomeBanner mData;

    public static class HomeBanner implements Serializable {
        @SerializedName("activity_id")
        public String id;

        @SerializedName("content")
        public String content;

        @SerializedName("popup_h5")
        public String displayH5Url;

        /**
         * Primitive float, so a reply without h5_display_ratio leaves it at 0 rather than null.
         */
        @SerializedName("h5_display_ratio")
        public float h5DisplayRatio;

        @SerializedName("link")
        public String to_page_link;

        @SerializedName("image")
        public String pic_url;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("log_data")
        public HashMap<String, Object> logData;

        @SerializedName("close_tracks")
        public ArrayList<String> closeTracks;

        @SerializedName("click_tracks")
        public ArrayList<String> clickTracks;

        @SerializedName("imp_tracks")
        public ArrayList<String> impTracks;

    }
}
