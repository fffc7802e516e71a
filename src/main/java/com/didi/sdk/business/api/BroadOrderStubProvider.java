package com.didi.sdk.business.api;

/**
 * Contract of the broadcast-order stub that the program registers in the service registry
 * (com.peltelin.driver.provider.BroadOrderStub). No module looks it up yet, so it has no members.
 */
public interface BroadOrderStubProvider {
}
