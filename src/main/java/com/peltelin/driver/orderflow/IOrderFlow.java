package com.peltelin.driver.orderflow;

/**
 * Marks a part of the order-serving page that follows the order flow (the flow map presenter).
 */
public interface IOrderFlow {
}
