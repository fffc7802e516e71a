/*
 * Stand-in for the card-collection SDK's Card: one card the driver is asked to photograph, as the
 * rules server describes it (name, what it is, the requirements shown before the photo, its
 * detector type and page switches).
 */
package com.didi.safety.god.http;

import android.content.Context;

public class Card {
    private String cardName;
    private String cardImgDesc;
    private String cardReqContent;
    private String previewUrl;
    private Integer algoType;
    private int picAutoDect;
    private boolean license;
    public String outlineUrl;
    public boolean guidePageSwitch;
    public boolean confirmUploadPageSwitch;
    /** The card goes through the shannon detection and confirm pages. */
    public boolean shannonFlow;

    public String getCardName() {
        return cardName;
    }

    public String getCardImgDesc() {
        return cardImgDesc;
    }

    /** The requirements (HTML) the page shows before the photo. */
    public String getCardReqContent(Context context) {
        return cardReqContent == null ? "" : cardReqContent;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Integer getAlgoType() {
        return algoType;
    }

    /** 1: the detector takes the photo by itself, 0: the driver presses the shutter. */
    public int getPicAutoDect() {
        return picAutoDect;
    }

    public boolean isLicense() {
        return license;
    }
}
