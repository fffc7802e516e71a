package com.didichuxing.foundation.factory;

import com.didi.nav.sdk.common.adapter.AssistantLogAdapter;

import java.util.concurrent.Callable;

/**
 * Builds AssistantLogAdapter for ServiceRegistry.
 */
final class NavSdkCommonDAComponentCreator implements Callable<AssistantLogAdapter> {

    @Override
    public AssistantLogAdapter call() throws Exception {
        return create();
    }

    /**
     * Constructs another AssistantLogAdapter on each call; call forwards here, storing nothing for
     * reuse.
     */
    public AssistantLogAdapter create() throws Exception {
        return new AssistantLogAdapter();
    }
}
