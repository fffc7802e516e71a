package com.didi.sdk.business.api;

/**
 * Contract of the host configuration that the program registers in the service registry; its
 * members are those of {@link dg}.
 */
public interface HostConfigServiceProvider {
}
