package com.didi.sdk.business.api;

/**
 * Contract of the analytics tracker that the program registers in the service registry; its
 * members are those of {@link OmegaApi}.
 */
public interface OmegaServiceProvider {
}
