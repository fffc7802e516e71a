package com.didi.sdk.business.api;

/**
 * Contract of the page jumps that the program registers in the service registry; its members are
 * those of {@link cl}.
 */
public interface PageJumpServiceProvider {
}
