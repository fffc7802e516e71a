/*
 * Declares order source code constants and two provider calls: one returns an OrderInfo2, and one
 * accepts raw route bytes and may throw any Exception.
 */
package com.didi.navi.outer.order;

public interface OrderSource {

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_3 = 3;

    int CODE_4 = 4;

    int CODE_5 = 5;

    int CODE_6 = 6;

    int CODE_7 = 7;

    int CODE_8 = 8;

    int CODE_9 = 9;

    int CODE_20001 = 20001;



    /**
     * 获取订单信息
     */
    OrderInfo2 getOrderInfo();

    void onRouteBytes(byte[] data) throws Exception;
}
