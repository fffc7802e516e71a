package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Page paths and jumps, from the registered {@link PageJumpServiceProvider}.
 */
public final class PageJumpService {
    private static final PageJumpService INSTANCE = new PageJumpService();

    private cl provider;

    private PageJumpService() {
    }

    public static PageJumpService getInstance() {
        return INSTANCE;
    }

    /**
     * Kept after the first non-null lookup. While the lookup yields null, it is retried on every
     * call.
     */
    private synchronized cl provider() {
        if (provider == null) {
            // Cast without a check. The registered provider must be a cl, or this throws
            // ClassCastException.
            provider = (cl) ServiceLoader.load(PageJumpServiceProvider.class).first();
        }
        return provider;
    }

    /** The path of the page named {@code hostName}, under the default scheme. */
    public String getPath(String hostName) {
        return provider().b(hostName);
    }

    /** Opens the program's page {@code hostName}, under the scheme its own pages answer to. */
    public void open(String hostName) {
        // Builds the link from the internal scheme and hostName, with null as the last argument,
        // then opens it.
        provider().a(provider().a(provider().c(), hostName, null));
    }

    /** The scheme of the program's page links. */
    public String getDefaultScheme() {
        return provider().b();
    }

    /** The scheme the program's own pages answer to. */
    public String getInternalScheme() {
        return provider().c();
    }
}
