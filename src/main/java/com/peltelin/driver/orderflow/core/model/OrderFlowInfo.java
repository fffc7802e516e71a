/*
 * Order-flow data mapped from JSON by Gson. Several fields are named differently from their JSON
 * keys. For example, "to" maps to endPOIName, "from" maps to startPOIName, and "pay_status_txt"
 * maps to payTypeTxt.
 */
package com.peltelin.driver.orderflow.core.model;

import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.model.TagInfo;

public class OrderFlowInfo {
    @SerializedName("tag_info")
    public TagInfo tag_info;
    @SerializedName("passenger_nickname")
    public String nickname;
    @SerializedName("order_status")
    public int status;
    /**
     * An int status, not a boolean, despite its name. OrderFlowPresenter can overwrite it from
     * intent extras.
     */
    @SerializedName("pay_status")
    public int isPay;
    @SerializedName("control_title")
    public String controlTitle;
    @SerializedName("to")
    public String endPOIName;
    @SerializedName("from")
    public String startPOIName;
    @SerializedName("page_title")
    public String pageTitle;
    
    @SerializedName("pay_status_txt")
    public String payTypeTxt;
    @SerializedName("currency")
    public String currency;
    @SerializedName("currency_symbol")
    public String currencySymbol;

    /**
     * Kept as a string, so no numeric parsing happens here; currency and currencySymbol come as
     * separate fields.
     */
    @SerializedName("total_fee")
    public String totalFee;
}
