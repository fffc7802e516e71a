package com.sdk.poibase.model.guideinfo;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

/**
 * How to find a place on foot: the guide card.
 */
public class PoiGuideInfo extends HttpResultBase {
    /**
     * Null when the reply has no guide_card.
     */
    @SerializedName("guide_card")
    public GuideCardInfo guideCard;
}
