/*
 * Single-method contract whose implementations report a boolean availability.
 */
package com.didi.sdk.business.api.broadorder;

public interface OrderAvailability {

    boolean isAvailable();

}
