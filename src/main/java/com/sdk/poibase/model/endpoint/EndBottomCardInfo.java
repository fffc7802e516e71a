/*
 * Holds a card's bottom text, which Gson fills from the "card_bottom" key; the class is
 * Serializable so it can go through Java serialization.
 */
package com.sdk.poibase.model.endpoint;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.ContentAndColor;

import java.io.Serializable;

/**
 * 卡片底部信息
 */
public class EndBottomCardInfo implements Serializable {

    /**
     * 卡片底部文案
     */
    @SerializedName("card_bottom")
    public ContentAndColor cardBottom;

    /**
     * Debug text; cardBottom prints through its own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "EndBottomCardInfo{" +
                "cardBottom=" + cardBottom +
                '}';
    }
}
