/*
 * Empty package-private class, visible only inside the cancel package.
 */
package com.peltelin.driver.orderflow.cancel;

class OrderCancelStub {
}
