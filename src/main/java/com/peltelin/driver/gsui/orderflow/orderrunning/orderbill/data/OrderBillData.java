/*
 * Pairs an end-charge response with the order info that OrderServingManager returns for an order
 * id. From these it derives the order id and a total fee, giving an empty string or 0 when parts
 * are missing.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.data;

import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.util.NumberUtils;

/**
 * Order bill page data class holding the end-charge response and the order info
 */

public class OrderBillData {

    private NOrderEndChargeResponse getEndChargeResponse;

    private NOrderInfo getOrderInfo;

    public OrderBillData(NOrderEndChargeResponse response, String orderId) {
        getEndChargeResponse = response;
        // Looked up once here; a null result makes getOrderId return an empty string.
        getOrderInfo = OrderServingManager.getOrderInfo(orderId);
    }

    public NOrderEndChargeResponse getEndChargeResponse() {
        return getEndChargeResponse;
    }

    public NOrderInfo getOrderInfo() {
        return getOrderInfo;
    }

    public String getOrderId() {
        return getOrderInfo == null ? "" : getOrderInfo.mOrderId;
    }

    /**
     * Adds each non-null bill_info entry's fee_value to total_fee, parsing each with
     * NumberUtils.parseNumber and adding with NumberUtils.add2. Returns 0 when the response, its
     * data or bill_info is null, even if total_fee is set.
     */
    public double getTotalFee() {
        if (getEndChargeResponse == null || getEndChargeResponse.mData == null || getEndChargeResponse.mData.bill_info == null) {
            return 0;
        }

        double total = NumberUtils.parseNumber(getEndChargeResponse.mData.total_fee);

        for (final NOrderEndChargeResponse.OrderFeeInfo feeInfo : getEndChargeResponse.mData.bill_info) {
            if (feeInfo != null) {
                total = NumberUtils.add2(total, NumberUtils.parseNumber(feeInfo.fee_value));
            }
        }

        return total;
    }
}
