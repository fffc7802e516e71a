/*
 * Builds the SocketHttpDns provider for the Dns contract; call delegates to create, which
 * constructs a new object each time.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.SocketHttpDns;

import java.util.concurrent.Callable;

final class SocketHttpDnsFactory implements Callable<SocketHttpDns> {
    @Override
    public SocketHttpDns call() throws Exception {
        return create();
    }

    public SocketHttpDns create() throws Exception {
        return new SocketHttpDns();
    }
}
