/*
 * Gson model for a guide card. show_ar and show_poi decide whether the AR part and the POI part
 * are shown. Each text arrives with a matching "_type" string from the server. The voice-guide
 * button carries a URL as its target and the AR button carries a scheme.
 */
package com.sdk.poibase.model.guideinfo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson leaves the two boolean flags false when their keys are missing. String fields stay null in
 * that case.
 */
public class GuideCardInfo {

    /**
     * 是否展示arcore信息
     */
    @SerializedName("show_ar")
    public boolean isShowAR;

    /**
     * 是否显示POI导航信息
     */
    @SerializedName("show_poi")
    public boolean isShowPoi;

    /**
     * 卡片标题
     */
    @SerializedName("guide_text")
    public String cardTitleText;

    /**
     * 卡片标题颜色
     */
    @SerializedName("guide_text_type")
    public String cardTitleTextType;

    /**
     * poi文案
     */
    @SerializedName("poi_text")
    public String poiText;

    /**
     * poi type
     */
    @SerializedName("poi_text_type")
    public String poiTextType;

    /**
     * 语音导航按钮名称
     */
    @SerializedName("poi_guide_text")
    public String textGuideBtnName;
    /**
     * 语音导航按钮字体颜色
     */
    @SerializedName("poi_guide_text_type")
    public String textGuideBtnNameType;
    /**
     * 语音导航按钮跳转目标Url
     */
    @SerializedName("poi_guide_url")
    public String textGuideUrl;

    /**
     * AR导航按钮名称
     */
    @SerializedName("ar_guide_text")
    public String arGuideBtnName;
    /**
     * AR导航按钮字体颜色
     */
    @SerializedName("ar_guide_text_type")
    public String arGuideBtnNameType;
    /**
     * AR导航按钮跳转目标Scheme
     */
    @SerializedName("ar_guide_schema")
    public String arGuideSchema;

    /**
     * 右侧Icon
     */
    @SerializedName("right_icon")
    public String rightIconUrl;

    /**
     * Each string is wrapped in quotes, so an unset field prints as 'null'. For example, a missing
     * poi_text gives poiText='null'.
     */
    @Override
    public String toString() {
        return "GuideCardInfo{" +
                "isShowAR=" + isShowAR +
                ", isShowPoi=" + isShowPoi +
                ", cardTitleText='" + cardTitleText + '\'' +
                ", cardTitleTextType='" + cardTitleTextType + '\'' +
                ", poiText='" + poiText + '\'' +
                ", poiTextType='" + poiTextType + '\'' +
                ", textGuideBtnName='" + textGuideBtnName + '\'' +
                ", textGuideBtnNameType='" + textGuideBtnNameType + '\'' +
                ", textGuideUrl='" + textGuideUrl + '\'' +
                ", arGuideBtnName='" + arGuideBtnName + '\'' +
                ", arGuideBtnNameType='" + arGuideBtnNameType + '\'' +
                ", arGuideSchema='" + arGuideSchema + '\'' +
                ", rightIconUrl='" + rightIconUrl + '\'' +
                '}';
    }
}
