package com.sdk.poibase.model.recoperation;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

/**
 * An operation banner shown with the suggestions.
 */
public class RpcRecOperation extends HttpResultBase {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("link")
    public String link;
}
