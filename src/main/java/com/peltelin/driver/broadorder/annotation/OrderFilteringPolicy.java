package com.peltelin.driver.broadorder.annotation;

/**
 * 订单拦截策略
 */
public enum OrderFilteringPolicy {

    // 丢弃消息：直接丢弃不处理
    DISCARD

}
