package com.didi.sdk.business.api;

/**
 * Contract of the speech player that the program registers in the service registry; its members
 * are those of {@link TtsService}.
 */
public interface TtsServiceProvider {
}
