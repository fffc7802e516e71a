/*
 * Gson model of a server-described popup: title, description, how often it may be shown, a remind
 * key, a show tracking event, a button list and a cancel-button flag. It and its nested ButtonInfo
 * are Serializable, as are the models that hold it, such as Switch and AddrInfo.
 */
package com.didi.sdk.business.modesettings.model;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BoxInfo implements Serializable {
    // 服务端展示弹框机会
    public static final int POPUP_OPPORTUNITY_ALL = 3;
    public static final int POPUP_OPPORTUNITY_NONE = 0;
    public static final int POPUP_OPPORTUNITY_ONCE = 1;

    public static final String KEY_EDIT_DEST_OVER_FLAG = "edit_dest_over_flag";
    public static final String KEY_EDIT_DEST_REMIND_FLAG = "edit_dest_remind_flag";
    public static final String KEY_EDIT_DEST_PRICE_RULE_FLAG = "edit_dest_price_rule_flag";

    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("opportunity")
    public int opportunity;
    /**
     * Mapped from the JSON key "key", not from a key named after this field.
     */
    @SerializedName("key")
    public String remindFlag;
    @SerializedName("page_show_event")
    public DialogServiceProvider.DialogInfo.TrackEvent pageShowEvent;
    @SerializedName("button_list")
    public ArrayList<ButtonInfo> buttonList;
    @SerializedName("show_cancel_button")
    public int showCancelButton;

    /**
     * 按钮信息
     */
    public static class ButtonInfo implements Serializable {
        @SerializedName("text")
        public String text;
        @SerializedName("link")
        public String link;
        @SerializedName("type")
        public int type;
        /**
         * highlight arrives as an int in the JSON, not as a boolean.
         */
        @SerializedName("highlight")
        public int highlight;
        @SerializedName("click_event")
        public DialogServiceProvider.DialogInfo.TrackEvent clickEvent;
    }
}
