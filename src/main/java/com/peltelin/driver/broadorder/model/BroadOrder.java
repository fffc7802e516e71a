/*
 * Holds one broadcast order as a serializable data object whose fields carry @SerializedName keys
 * for JSON mapping, plus nested holder types for title, scene and card data. BroadOrderUtil fills
 * only token, id, assignment flag and type by hand from a push, leaving the other fields at their
 * defaults. toString serves logging and leaves out some fields.
 */
package com.peltelin.driver.broadorder.model;

import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.model.TagInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 广播订单
 */
@SuppressWarnings("unused")
public class BroadOrder implements Serializable, Cloneable {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    @SerializedName("oid")
    public String mOid;//： 订单信息
    @SerializedName("type")
    public int mType;// 订单类型
    @SerializedName("from")
    public String mFrom;// 乘客起点名称
    @SerializedName("to")
    public String mTo;// 乘客终点名称
    @SerializedName("flat")
    public double mFromLat;
    @SerializedName("flng")
    public double mFromLng;
    @SerializedName("tlat")
    public double mToLat;
    @SerializedName("tlng")
    public double mToLng;
    /**
     * 听单倒计时时间
     */
    @SerializedName("wait_time")
    public int mTWait;
    /**
     * 订单播报文案
     */
    @SerializedName("play_txt")
    public String mPlayTxt;
    @SerializedName("is_zhipai_order")
    public int mIsZhipaiOrder; // 是否为指派单
    @SerializedName("push_token")
    public String mPushToken;
    @SerializedName("card")
    public ArrayList<CardsInfo> mCardsInfo;
    @SerializedName("get_order_text_mode")
    public int mGetOrderTextMode; // 抢单按钮文案模式
    /**
     * Typed as Object, so Gson keeps the raw value, such as a map for a JSON object, instead of
     * building a TitleModel.
     */
    @SerializedName("title")
    public Object mTitleData; //标题文案
    @SerializedName("tag_info")
    public TagInfo tagInfo;
    /**
     * 禁止抢单时长，默认-1
     */
    @SerializedName("forbid_time")
    public int mGrabForbidTime = -1;

    @SerializedName("setup_time")
    public long mStartTime;//订单创建时间
    /**
     * 推送拉取类型
     */
    public int mPullType;
    /**
     * 播报任务id
     */
    public int mPlayTaskId;
    /**
     * 跳过标记
     */
    public int mSkipFlag;

    /**
     * mTitleData, tagInfo, mGetOrderTextMode and mPlayTaskId are left out of this text.
     */
    @Override
    public String toString() {
        return "BroadOrder{" +
                "mOid=" + mOid +
                ", mType=" + mType +
                ", mFrom=" + mFrom +
                ", mTo=" + mTo +
                ", mFromLat=" + mFromLat +
                ", mFromLng=" + mFromLng +
                ", mToLat=" + mToLat +
                ", mToLng=" + mToLng +
                ", mTWait=" + mTWait +
                ", mPlayTxt=" + mPlayTxt +
                ", mIsZhipaiOrder=" + mIsZhipaiOrder +
                ", mPushToken=" + mPushToken +
                ", mCardsInfo=" + mCardsInfo +
                ", mSkipFlag=" + mSkipFlag +
                ", mPullType=" + mPullType +
                ", mGrabForbidTime=" + mGrabForbidTime +
                ", mStartTime=" + mStartTime +
                '}';
    }

    /**
     * These nested classes are inner, not static, so creating one outside Gson needs an enclosing
     * BroadOrder instance.
     */
    public class TitleModel implements Serializable {
        @SerializedName("car_type")
        public String car_type;
        @SerializedName("scene")
        public Scene mScene;
    }

    public class Scene implements Serializable {
        @SerializedName("content")
        public String content;
        @SerializedName("style")
        public String style;
    }

    public class CardsInfo implements Serializable {
        @SerializedName("style")
        public int style; //样式
        @SerializedName("icon_url")
        public String mIconUrl; //图标
        /**
         * Card positions default to empty strings when the JSON omits them.
         */
        @SerializedName("pos1")
        public String position1 = ""; //位置1
        @SerializedName("pos2")
        public String position2 = ""; //位置2
        @SerializedName("pos3")
        public String position3 = ""; //位置3
        @SerializedName("pos4")
        public String position4 = ""; //位置4
    }
}
