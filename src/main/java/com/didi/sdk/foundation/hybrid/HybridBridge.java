package com.didi.sdk.foundation.hybrid;

/**
 * Contract of the hybrid bridge that the program registers in the service registry; its members
 * are those of {@link HybridService}.
 */
public interface HybridBridge {
}
