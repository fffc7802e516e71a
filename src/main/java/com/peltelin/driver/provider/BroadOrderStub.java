package com.peltelin.driver.provider;

import com.didi.sdk.business.api.BroadOrderStubProvider;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * The program's broadcast-order stub as the service registry hands it out; nothing asks it for anything yet.
 */
@ProviderName(value = BroadOrderStubProvider.class)
public class BroadOrderStub implements BroadOrderStubProvider {
}
