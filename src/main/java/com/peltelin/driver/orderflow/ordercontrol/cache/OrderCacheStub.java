/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltelin.driver.orderflow.ordercontrol.cache;

class OrderCacheStub {
}
