/*
 * Gson model for the order-filter section of the mode-setting response: a title, a description,
 * and setting items made of switch buttons plus traffic-control entries. Each traffic-control
 * entry carries a city, a remind URL, start and end times, and a date-choice block whose box info
 * reuses the BoxInfo popup model.
 */
package com.didi.sdk.business.modesettings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FiterOrder implements Serializable {
    /**
     * Shared on, off and unset values. Unset is -1, so it differs from both switch states.
     */
    public static final int VALUE_ON = 1;
    public static final int VALUE_OFF = 0;
    public static final int VALUE_UNSET = -1;

    @SerializedName("title")
    public String title;
    @SerializedName("title_desc")
    public String titleDesc;

    // 配置数据
    @SerializedName("setting_items")
    public FiterItems settingItems;

    /**
     * 列表数据
     */
    public static class FiterItems implements Serializable {
        // 按钮列表
        @SerializedName("button_list")
        public ArrayList<Switch> buttonList;

        // 流量控制
        @SerializedName("traffic_control")
        public TrafficControl trafficControl;
    }

    /**
     * 流量控制
     */
    public static class TrafficControl implements Serializable {
        // 首次打开开关提醒
        @SerializedName("first_open_remind")
        public String firstOpenRemind;
        @SerializedName("item_data")
        public ArrayList<TrafficControlItemData> itemData;
    }

    /**
     * 流量控制
     */
    public static class TrafficControlItemData implements Serializable {
        // 标题数据
        @SerializedName("title")
        public String title;

        // 选项数据
        @SerializedName("city_id")
        public int cityId;
        @SerializedName("item_remind_url")
        public String itemRemindUrl;
        @SerializedName("control_stime")
        public ControlTime controlStime;
        @SerializedName("control_etime")
        public ControlTime controlEtime;

        // 日期数据
        @SerializedName("choose_date_info")
        public ChooseDateInfo chooseDateInfo;
    }

    public static class ControlTime implements Serializable {
        @SerializedName("value")
        public long value;
        @SerializedName("title")
        public String title;
        @SerializedName("default_title")
        public String defaultTitle;
        @SerializedName("enable")
        public int enable;
        @Expose
        public boolean isUpdate;
    }

    public static class ChooseDateInfo implements Serializable {
        @SerializedName("control_num")
        public int controlNum;
        @SerializedName("no_control_num")
        public int noControlNum;
        /**
         * Arrays of longs, which stay null when the key is absent from the JSON.
         */
        @SerializedName("can_choose_date")
        public long[] canChooseDate;
        @SerializedName("selected_date")
        public long[] selectedDate;
        @SerializedName("box_info")
        public BoxInfo boxInfo;
    }
}
