/*
 * An empty package-private class that declares no fields or methods.
 */
package com.didi.sdk.business.api.orderselector;

class OrderSelectorUtil {
}
