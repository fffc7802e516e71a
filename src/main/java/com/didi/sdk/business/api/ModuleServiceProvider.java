package com.didi.sdk.business.api;

/**
 * The SDK's feature modules.
 */
public interface ModuleServiceProvider {
    /** A feature module: it names its own pages. */
    interface Module {
        /**
         * Names this module's screens for page tracking.
         */
        PageServiceProvider.PageNameProvider getPageNameProvider();
    }
}
