/*
 * Models one broadcast card both as a Room row and as the Gson shape of a pushed message, so each
 * field carries a column name and a JSON key, and the two may differ. parse turns JSON into an
 * entity and stamps it with the signed-in user's uid, which is what the DAO's uid filters match
 * on. Four nested value types are embedded, so their fields become flat columns on the same row.
 * getViewType picks the list layout from the message type, subtype, icon URL and button text.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.didi.sdk.business.api.UserApi;
import com.didi.sdk.tools.utils.TextUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.home.component.mainview.ItemData;
import com.peltelin.driver.sdk.log.AppLogger;

import java.io.Serializable;

/**
 * The indexes cover msg_type, msg_sub_type, pushTime and uid, which the DAO filters and sorts on,
 * plus disappear_time.
 */
@Entity(tableName = "broadcastcard",
        indices = {@Index(value = "msg_type"), @Index(value = "msg_sub_type"), @Index(value = "pushTime"),
                @Index(value = "disappear_time"), @Index(value = "uid")})
public class BroadcastCardEntity implements ItemData, Serializable {

    // These are the values of mMsgType; the DAO hard-codes the same numbers: 0 for normal cards, 1
    // for popups and 2 for pay messages.
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_POPUP = 1;
    public static final int TYPE_PAY = 2;
    // Shares the value 2 with TYPE_PAY, so comparing mMsgType against either constant matches the
    // same rows.
    public static final int TYPE_PAY_STATUS = 2;
    /**
     * 订单取消消息
     */
    public static final int SUB_TYPE_CANCEL = 5;
    /**
     * 提示消息
     */
    public static final int SUB_TYPE_PROMPT = 1;
    /**
     * 警告消息
     */
    public static final int SUB_TYPE_WARNING = 2;

    // Primary key: a second insert with the same msg_id replaces the first row, and deletes and
    // updates locate rows by this value alone.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "msg_id")
    @SerializedName("msg_id")
    public String mMsgId;
    // parse overwrites this with the current user's uid, whatever the JSON carried; every @Query
    // method in the DAO filters on it.
    @SerializedName("uid")
    @ColumnInfo(name = "uid")
    public String mUid;
    /**
     * 已读状态
     */
    @ColumnInfo(name = "read")
    @SerializedName("is_read")
    public int mRead;
    /**
     * 播发场景
     */
    @ColumnInfo(name = "scene_type")
    @SerializedName("scene_type")
    public int mSceneType;
    /**
     * 播报弹窗标题
     */
    @ColumnInfo(name = "title")
    @SerializedName("title")
    public String mTitle;
    /**
     * 播报弹窗副标题
     */
    @ColumnInfo(name = "sub_title")
    @SerializedName("sub_title")
    public String mSubTitle;
    /**
     * TTS 文本
     */
    @ColumnInfo(name = "tts_text")
    @SerializedName("tts_text")
    public String mTtsText;
    /**
     * 失效时间
     */
    @ColumnInfo(name = "disappear_time")
    @SerializedName("disappear_time")
    public long mDisappearTime;
    @ColumnInfo(name = "text")
    @SerializedName("text")
    public String mText;
    @ColumnInfo(name = "sub_text")
    @SerializedName("sub_text")
    public String mSubText;
    /**
     * 消息大类，区分消息弹窗和消息任务卡
     */
    @ColumnInfo(name = "msg_type")
    @SerializedName("msg_type")
    public int mMsgType;
    /**
     * 消息类型
     */
    @ColumnInfo(name = "msg_sub_type")
    @SerializedName("msg_sub_type")
    public int mMsgSubType;
    /**
     * 消息列表中的图标URL
     */
    @ColumnInfo(name = "left_pic_url")
    @SerializedName("left_pic_url")
    public String mLeftPicUrl;
    /**
     * 消息是否能主动删除
     */
    @ColumnInfo(name = "could_cancel")
    @SerializedName("could_cancel")
    public int mCouldCancel;
    /**
     * 是否在消息中心中展示
     */
    @SerializedName("show_in_msg_list")
    public int mShowInMsgList;
    /**
     * 消息来源
     */
    @ColumnInfo(name = "source")
    @SerializedName("source")
    public String mSource;
    /**
     * 消息来源类型
     */
    @ColumnInfo(name = "posType")
    @SerializedName("posType")
    public int mPosType;
    // The column is named showType while the JSON key is show_type, so renaming either one affects
    // only that side.
    @ColumnInfo(name = "showType")
    @SerializedName("show_type")
    public int mShowType;
    /**
     * 消息推送时间
     */
    @ColumnInfo(name = "pushTime")
    @SerializedName("push_time")
    public int mPushTime;
    /**
     * 消息过期时间，为0时不过期
     */
    @ColumnInfo(name = "expireTime")
    @SerializedName("expire_time")
    public int mExpireTime;
    /**
     * 语音URL
     */
    @ColumnInfo(name = "voiceUrl")
    @SerializedName("voiceUrl")
    public String mVoiceUrl;
    /**
     * 弹窗类型
     */
    @ColumnInfo(name = "portalType")
    @SerializedName("portal_type")
    public int mPortalType;
    /**
     * portalType对应的跳转url
     */
    @ColumnInfo(name = "portalUrl")
    @SerializedName("portal_url")
    public String mPortalUrl;
    @ColumnInfo(name = "urgent")
    @SerializedName("urgent")
    public int mUrgent;
    /**
     * 图片url
     */
    @ColumnInfo(name = "picUrl")
    @SerializedName("picUrl")
    public String mPicUrl;
    /**
     * 跳转H5的类型
     */
    @ColumnInfo(name = "redirect_type")
    @SerializedName("redirect_type")
    public int mRedirectType;
    /**
     * 语音播报方式
     */
    @ColumnInfo(name = "announceType")
    @SerializedName("announceType")
    public int mAnnounceType;
    @ColumnInfo(name = "bc_type")
    @SerializedName("bc_type")
    public int mBcType;
    /**
     * H5跳转链接地址
     */
    @ColumnInfo(name = "h5_text")
    @SerializedName("h5_text")
    public String mH5Text;
    @ColumnInfo(name = "needPublicParams")
    @SerializedName("needPublicParams")
    public int mNeedPublicParams;
    @ColumnInfo(name = "needShow")
    @SerializedName("needShow")
    public int mNeedShow;
    /**
     * 拓展参数
     */
    @ColumnInfo(name = "extendValue")
    @SerializedName("extendValue")
    public String mExtendValue;
    /**
     * 订单id
     */
    @ColumnInfo(name = "oid")
    @SerializedName("oid")
    public String mOid;
    /**
     * 埋点内容
     */
    @ColumnInfo(name = "statistics_content")
    @SerializedName("statistics_content")
    public String mStatisticsContent;
    // Embedded, so the tag's color, text and picture URL are stored as tag_color, tag_text and
    // pic_url; pic_url is a separate column from the card's own picUrl.
    @Embedded
    @SerializedName("tag")
    /**
     * 标签
     */
    public Tag mTag;
    // Embedded as button_type, button_text and button_url; getViewType reads its text to decide
    // whether the card counts as having a button.
    @Embedded
    @SerializedName(value = "action_button")
    /**
     * 按钮
     */
    public ActionButton mActionButton;
    // Embedded as the bottom_type, bottom_text and bottom_url columns on the card's row.
    @Embedded
    @SerializedName(value = "bottom")
    public Bottom mBottom;
    // Embedded as disappear_msg_id and disappear_type; when this is null, the insert adapter
    // stores NULL in both columns.
    @Embedded
    @SerializedName(value = "disappear_strategy")
    public DisappearStrategy mDisappearStrategy;

    // Malformed JSON is logged and yields null instead of an exception, so callers must check the
    // result for null; other runtime exceptions still escape.
    public static BroadcastCardEntity parse(String data) throws JsonSyntaxException {
        BroadcastCardEntity entity = null;
        try {
            entity = new Gson().fromJson(data, BroadcastCardEntity.class);
        } catch (JsonSyntaxException e) {
            AppLogger.getInstance().logException("BroadcastCardEntity", "Failed to parse data. ", e);
        }
        if (entity != null) {
            // Cards belong to whoever is signed in at parse time, not to any uid in the payload,
            // so the DAO's uid filters show them only to that user.
            entity.mUid = UserApi.get().getUid();
        }
        return entity;
    }

    // True only for msg_type 1, the same rows that queryPopupCards and deleteByUid select.
    public boolean isPopupType() {
        return mMsgType == TYPE_POPUP;
    }

    // The pay-and-cancel test runs first, so a card with type 2 and subtype 5 gets 6 even if it
    // has an icon and no button. Otherwise, a non-empty icon URL with no button or empty button
    // text gives 5. Everything else, including an icon with a labelled button, gives 3.
    @Override
    public int getViewType() {
        int viewType;
        if (mMsgType == TYPE_PAY
                && mMsgSubType == BroadcastCardEntity.SUB_TYPE_CANCEL) {
            viewType = 6;
        } else if (!TextUtil.isEmpty((CharSequence) mLeftPicUrl)
                && (mActionButton == null
                || TextUtil.isEmpty((CharSequence) mActionButton.mText))) {
            viewType = 5; // 带icon无按钮任务条
        } else {
            viewType = 3; // 基础任务条
        }
        return viewType;
    }

    @Override
    public String toString() {
        return "BroadcastCardEntity{" +
                "mMsgId='" + mMsgId + '\'' +
                ", mUid='" + mUid + '\'' +
                ", mRead=" + mRead +
                ", mSceneType=" + mSceneType +
                ", mTitle='" + mTitle + '\'' +
                ", mSubTitle='" + mSubTitle + '\'' +
                ", mTtsText='" + mTtsText + '\'' +
                ", mDisappearTime=" + mDisappearTime +
                ", mText='" + mText + '\'' +
                ", mSubText='" + mSubText + '\'' +
                ", mMsgType=" + mMsgType +
                ", mMsgSubType=" + mMsgSubType +
                ", mLeftPicUrl='" + mLeftPicUrl + '\'' +
                ", mCouldCancel=" + mCouldCancel +
                ", mShowInMsgList=" + mShowInMsgList +
                ", mSource='" + mSource + '\'' +
                ", mPosType=" + mPosType +
                ", mShowType=" + mShowType +
                ", mPushTime=" + mPushTime +
                ", mExpireTime=" + mExpireTime +
                ", mVoiceUrl='" + mVoiceUrl + '\'' +
                ", mPortalType=" + mPortalType +
                ", mPortalUrl='" + mPortalUrl + '\'' +
                ", mUrgent=" + mUrgent +
                ", mPicUrl='" + mPicUrl + '\'' +
                ", mRedirectType=" + mRedirectType +
                ", mAnnounceType=" + mAnnounceType +
                ", mBcType=" + mBcType +
                ", mH5Text='" + mH5Text + '\'' +
                ", mNeedPublicParams=" + mNeedPublicParams +
                ", mNeedShow=" + mNeedShow +
                ", mExtendValue='" + mExtendValue + '\'' +
                ", mOid='" + mOid + '\'' +
                ", mStatisticsContent='" + mStatisticsContent + '\'' +
                ", mTag=" + mTag +
                ", mActionButton=" + mActionButton +
                ", mBottom=" + mBottom +
                ", mDisappearStrategy=" + mDisappearStrategy +
                '}';
    }

    // Returns the entity itself as its own item payload.
    @Override
    @Nullable
    public Object getItem() {
        return this;
    }

    // Serializable like its parent, so a card with an attached tag can still go through Java
    // serialization.
    public static class Tag implements Serializable {
        @ColumnInfo(name = "tag_color")
        @SerializedName("color")
        public String mColor;
        @ColumnInfo(name = "tag_text")
        @SerializedName("text")
        public String mText;
        /**
         * 图片url
         */
        @ColumnInfo(name = "pic_url")
        @SerializedName("pic_url")
        public String mPicUrl;
    }

    // A null button or empty button text makes getViewType treat the card as having no button.
    public static class ActionButton implements Serializable {
        /**
         * 按钮类型
         */
        @ColumnInfo(name = "button_type")
        @SerializedName("type")
        public int mType;
        /**
         * 按钮文本
         */
        @ColumnInfo(name = "button_text")
        @SerializedName("text")
        public String mText;

        @ColumnInfo(name = "button_url")
        @SerializedName("url")
        public String mUrl;

        /**
         * Prints under the name ActionButtonBean, which differs from the class name, so logs must
         * be searched by that label.
         */
        @Override
        public String toString() {
            return "ActionButtonBean{" +
                    "mType=" + mType +
                    ", mText='" + mText + '\'' +
                    ", mUrl='" + mUrl + '\'' +
                    '}';
        }
    }

    // Neither this class nor Tag overrides toString, so the card's toString prints them in
    // Object's default form.
    public static class Bottom implements Serializable {
        @ColumnInfo(name = "bottom_type")
        @SerializedName("type")
        public int mType;
        @ColumnInfo(name = "bottom_text")
        @SerializedName("text")
        public String mText;
        @ColumnInfo(name = "bottom_url")
        @SerializedName("url")
        public String mUrl;
    }

    // Flattened into disappear_msg_id and disappear_type; mDisappearType is a primitive, so a
    // missing JSON key leaves it at 0.
    public static class DisappearStrategy implements Serializable {
        @ColumnInfo(name = "disappear_msg_id")
        @SerializedName("disappear_msg_id")
        public String mDisappearMsgId;
        @ColumnInfo(name = "disappear_type")
        @SerializedName("disappear_type")
        public int mDisappearType;

        @Override
        public String toString() {
            return "DisappearStrategyBean{" +
                    "mDisappearMsgId='" + mDisappearMsgId + '\'' +
                    ", mDisappearType=" + mDisappearType +
                    '}';
        }
    }
}
