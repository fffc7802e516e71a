/*
 * Produces PrivacyUriHandler objects for PrivacyServiceProvider; call forwards to create, so each
 * request to the factory yields a distinct new handler.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.privacy.PrivacyUriHandler;

import java.util.concurrent.Callable;

final class PrivacyServiceFactory implements Callable<PrivacyUriHandler> {
    @Override
    public PrivacyUriHandler call() throws Exception {
        return create();
    }

    public PrivacyUriHandler create() throws Exception {
        return new PrivacyUriHandler();
    }
}
