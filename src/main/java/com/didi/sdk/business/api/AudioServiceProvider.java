package com.didi.sdk.business.api;

/**
 * Contract of the message audio player that the program registers in the service registry; its
 * members are those of {@link AudioPlayService}.
 */
public interface AudioServiceProvider {
}
