package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A text and the colour to show it in.
 */
public class ContentAndColor implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("color")
    public String color;

    /**
     * Only the text is returned, so the colour is lost wherever this is turned into a string.
     */
    @Override
    public String toString() {
        return content;
    }
}
