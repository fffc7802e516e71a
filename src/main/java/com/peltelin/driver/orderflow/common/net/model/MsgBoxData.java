/*
 * Gson model for a scene message-box response. The outer class wraps a GetMsgBox payload through
 * NetResponse's type argument. GetMsgBox holds the message text, spoken text, link and scene for
 * an order id, and it nests a Statistics object. Both nested classes are Serializable and override
 * toString to print every field.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.NetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgBoxData extends NetResponse<MsgBoxData.GetMsgBox> {

    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;
    public static final int FLAG_PENDING = 2;

    public static class GetMsgBox implements Serializable {

        @SerializedName("oid")
        public String oid;

        @SerializedName("status")
        public int status;

        @SerializedName("text")
        public String text;

        @SerializedName("tts")
        public String tts;

        @SerializedName("tts_priority")
        public int tts_priority;

        @SerializedName("type")
        public int type;

        @SerializedName("url")
        public String url;

        /**
         * The Java name sceneId differs from its JSON key scene_id, and Gson matches on the
         * annotation; renaming the field keeps deserialization working, but changing the key
         * breaks it.
         */
        @SerializedName("scene_id")
        public int sceneId;

        @SerializedName("voiceUrl")
        public String voiceUrl;

        @SerializedName("broadcast_type")
        public int broadcast_type;

        /**
         * Null when the response omits statistics_content, and toString then prints
         * statistics_content=null.
         */
        @SerializedName("statistics_content")
        public Statistics statistics_content;

        public static class Statistics
                implements Serializable {
            @SerializedName("msg_event_id")
            public String msg_event_id;

            @SerializedName("statis_params")
            public String statis_params;

            @Override
            public String toString() {
                return "Statistics{" +
                        "msg_event_id='" + msg_event_id + '\'' +
                        ", statis_params='" + statis_params + '\'' +
                        '}';
            }
        }

        @Override
        public String toString() {
            return "GetMsgBox{" +
                    "oid='" + oid + '\'' +
                    ", status=" + status +
                    ", text='" + text + '\'' +
                    ", tts='" + tts + '\'' +
                    ", tts_priority=" + tts_priority +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    ", sceneId=" + sceneId +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", broadcast_type=" + broadcast_type +
                    ", statistics_content=" + statistics_content +
                    '}';
        }
    }
}
