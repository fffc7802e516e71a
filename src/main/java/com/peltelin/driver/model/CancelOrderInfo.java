/*
 * Gson-mapped, Java-serializable holder for cancel-order data: the button text, the
 * rest_cancel_count value and the cancel_order_url link.
 */
package com.peltelin.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelOrderInfo implements Serializable {
    @SerializedName("cancel_button_text")
    public String mCancelButtonText;

    @SerializedName("rest_cancel_count")
    public int mCancelEnableCount;

    @SerializedName("cancel_order_url")
    public String mCancelButtonUrl;
}
