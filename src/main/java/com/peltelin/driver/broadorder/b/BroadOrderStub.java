package com.peltelin.driver.broadorder.b;

/**
 * 保留占位
 */
class BroadOrderStub {
}
