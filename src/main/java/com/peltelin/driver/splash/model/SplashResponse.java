/*
 * Gson model for the start-page ad list, with helpers that report whether the list is non-empty,
 * an entry's image file type, whether that image is a GIF, and whether a time segment covers a
 * given moment. AdCallback also builds instances by hand, filling only entities and leaving the
 * inherited errno and errmsg unset.
 */
package com.peltelin.driver.splash.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.tools.utils.TextUtil;
import com.didichuxing.foundation.util.FileUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplashResponse extends BaseNetResponse implements Serializable {

    @SerializedName("data")
    public ArrayList<Entity> entities;

    /**
     * False for both a null list and an empty one, so callers need this one check before reading
     * entries.
     */
    public boolean hasEntities() {
        return entities != null && !entities.isEmpty();
    }

    public static class Entity implements Serializable {
        @SerializedName("activity_id")
        public String activityId;

        @SerializedName("timesegs")
        public List<TimeSegment> timeSegments;

        @SerializedName("image")
        public String imageUrl;

        @SerializedName("jump_text")
        public String jumpText;

        /**
         * Gson reads the value from link, or from url when that key appears instead; serialization
         * writes it as link.
         */
        @SerializedName(alternate = "url", value = "link")
        public String redirecturl;

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("log_data")
        public HashMap<String, Object> logData;

        @SerializedName("close_tracks")
        public ArrayList<String> closeTracks;

        @SerializedName("click_tracks")
        public ArrayList<String> clickTracks;

        @SerializedName("imp_tracks")
        public ArrayList<String> impTracks;

        /**
         * Returns an empty string for a null or empty URL, otherwise the upper-cased result of
         * FileUtil.getExtension.
         */
        public String getImageType() {
            return TextUtil.isEmpty((CharSequence) imageUrl) ? "" : FileUtil.getExtension(imageUrl).toUpperCase();
        }

        /**
         * This is a substring test, not an extension check: a URL containing .gif counts unless it
         * also contains .jpg, so a.gif gives true and a.gif.jpg gives false.
         */
        public boolean isGif() {
            return !TextUtil.isEmpty((CharSequence) imageUrl) && imageUrl.contains(".gif") && !imageUrl.contains(".jpg");
        }

        public static class TimeSegment implements Serializable {
            @SerializedName("end_time")
            public long endTime;
            @SerializedName("start_time")
            public long startTime;

            /**
             * The range is half-open. With startTime 100 and endTime 200, timestamps 100 and 199
             * are active but 200 is not, and a segment whose endTime is at or below startTime is
             * never active.
             */
            public boolean isActiveAt(long timestamp) {
                return timestamp >= startTime && timestamp < endTime;
            }

            @Override
            public String toString() {
                return "TimeSegment{" +
                        "endTime=" + endTime +
                        ", startTime=" + startTime +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "Entity{" +
                    "activityId='" + activityId + '\'' +
                    ", timeSegments=" + timeSegments +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", redirecturl='" + redirecturl + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", logData=" + logData +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SplashResponse{" +
                "entities=" + entities +
                ", errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
