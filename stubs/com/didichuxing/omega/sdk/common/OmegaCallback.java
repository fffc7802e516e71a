/*
 * Stand-in for the Omega tracking SDK: the host's hook run once after start-up.
 */
package com.didichuxing.omega.sdk.common;

public final class OmegaCallback {
    public interface IAsyncInit {
        void init();
    }

    public static volatile IAsyncInit iAsyncInit;

    private OmegaCallback() {
    }
}
