package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Page paths and jumps, from the registered {@link PageJumpServiceProvider}.
 */
public final class PageJumpService {
    private static final PageJumpService INSTANCE = new PageJumpService();

    private PageJumpServiceProvider provider;

    private PageJumpService() {
    }

    public static PageJumpService getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on first use and then kept. A lookup that finds nothing is tried again on the next
     * call.
     */
    private synchronized PageJumpServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(PageJumpServiceProvider.class).first();
        }
        return provider;
    }

    /** The path of the page named {@code hostName}, under the default scheme. */
    public String getPath(String hostName) {
        return provider().getPath(hostName);
    }

    /** Opens the program's page {@code hostName}, under the scheme its own pages answer to. */
    public void open(String hostName) {
        // Uses the internal scheme, not the default one that getPath(String) uses, and passes no
        // parameters.
        provider().open(provider().getPath(provider().getInternalScheme(), hostName, null));
    }

    /** The scheme of the program's page links. */
    public String getDefaultScheme() {
        return provider().getDefaultScheme();
    }

    /** The scheme the program's own pages answer to. */
    public String getInternalScheme() {
        return provider().getInternalScheme();
    }
}
