/*
 * Runnable posted when a model download cannot even be enqueued; it reports event "56" and passes
 * false to the listener it holds directly.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.diface.core.DiFaceManager;

final class NotifyDownloadFailedLogged implements Runnable {
    final RiskGateway.DownloadResultListener listener;

    NotifyDownloadFailedLogged(RiskGateway.DownloadResultListener listener) {
        this.listener = listener;
    }

    public void run() {
        DiFaceManager.getInstance().report("56");
        listener.onResult(false);
    }
}
