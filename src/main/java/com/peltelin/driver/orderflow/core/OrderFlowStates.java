/*
 * Source-only annotation type that holds three int order-flow states, numbered 1 to 3. With SOURCE
 * retention it is dropped at compile time and cannot be read by reflection.
 */
package com.peltelin.driver.orderflow.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单流程状态定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderFlowStates {
    int STATE_FIRST  = 1;
    int STATE_SECOND = 2;
    int STATE_THIRD = 3;

}
