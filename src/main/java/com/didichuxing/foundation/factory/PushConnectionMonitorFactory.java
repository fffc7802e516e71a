/*
 * Builds PushConnectionMonitor, second in the PushConnectionListener set; call goes straight to
 * create, and every invocation constructs a new monitor.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.push.PushConnectionMonitor;

import java.util.concurrent.Callable;

final class PushConnectionMonitorFactory implements Callable<PushConnectionMonitor> {
    @Override
    public PushConnectionMonitor call() throws Exception {
        return create();
    }

    public PushConnectionMonitor create() throws Exception {
        return new PushConnectionMonitor();
    }
}
