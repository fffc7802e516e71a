/*
 * Splash response holding a list of entities from the data array, each with an image, redirect
 * URL, title, tracking URL lists and time segments. hasEntities guards the list before use. Entity
 * derives an upper-cased hash string and a GIF check from imageUrl, and TimeSegment tests whether
 * a timestamp falls inside its window.
 */
package com.peltelin.driver.nmodel;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.HashUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NSplashResponse extends BaseNetResponse implements Serializable {
    @SerializedName("data")
    public ArrayList<Entity> entities;

    /**
     * False for both a null list and an empty array, so callers can index entities after a true
     * result.
     */
    public boolean hasEntities() {
        return entities != null && !entities.isEmpty();
    }

    @Override
    public String toString() {
        // errno and errmsg come from BaseNetResponse.
        return "NSplashResponse{" +
                "entities=" + entities +
                ", errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }

    public static class Entity implements Serializable {

        @SerializedName("activity_id")
        public String activityId;

        @SerializedName("is_ad")
        public int isAd;

        @SerializedName("timesegs")
        public List<TimeSegment> timeSegments;

        @SerializedName("image")
        public String imageUrl;

        @SerializedName("url")
        public String redirecturl;

        @SerializedName("title")
        public String title;

        @SerializedName("log_data")
        public HashMap<String, Object> logData;

        @SerializedName("imp_tracks")
        public ArrayList<String> impTracks;

        @SerializedName("click_tracks")
        public ArrayList<String> clickTracks;

        @SerializedName("close_tracks")
        public ArrayList<String> closeTracks;

        /**
         * Returns "" when StringUtils.isEmpty reports the URL empty; otherwise returns
         * HashUtil.hash of the URL upper-cased, so equal URLs give equal strings.
         */
        public String getFormattedImageUrl() {
            if (StringUtils.isEmpty(imageUrl)) {
                return "";
            }
            return HashUtil.hash(imageUrl).toUpperCase();
        }

        public boolean isGifImage() {
            // Plain case-sensitive substring checks: "a.gif" is true, while "a.gif.jpg" and
            // "a.GIF" are false.
            return !StringUtils.isEmpty(imageUrl) && imageUrl.contains(".gif") && !imageUrl.contains(".jpg");
        }

        @Override
        public String toString() {
            // Omits impTracks, clickTracks and closeTracks.
            return "Entity{" +
                    "activityId='" + activityId + '\'' +
                    ", isAd=" + isAd +
                    ", timeSegments=" + timeSegments +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", redirecturl='" + redirecturl + '\'' +
                    ", title='" + title + '\'' +
                    ", logData=" + logData +
                    '}';
        }

        public static class TimeSegment implements Serializable {

            @SerializedName("start_time")
            public long startTime;

            @SerializedName("end_time")
            public long endTime;

            /**
             * Half-open window: with start 100 and end 200, 100 and 199 match but 200 does not; if
             * endTime is not above startTime, nothing matches.
             */
            public boolean containsTime(long currentTime) {
                return currentTime >= startTime && currentTime < endTime;
            }

            @Override
            public String toString() {
                return "TimeSegment{" +
                        "endTime=" + endTime +
                        ", startTime=" + startTime +
                        '}';
            }
        }
    }
}
