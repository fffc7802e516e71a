/*
 * Streams an HTTP response body into a target file and reports the outcome to a
 * RiskGateway.DownloadCallback through ThreadUtil.post. A read or write error during the copy goes
 * through NotifyFailure back into onFailure. That means network errors and copy errors both reach
 * the callback via NotifyFailureCallback, which does nothing when the callback is null.
 */
package com.didichuxing.diface.utils;

import com.didi.sdk.util.ThreadUtil;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileDownloader implements HttpRpc.Callback {
    final File target;
    final RiskGateway.DownloadCallback callback;
    final HttpRpcRequest request;

    FileDownloader(File target, RiskGateway.DownloadCallback callback, HttpRpcRequest request) {
        this.target = target;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(HttpRpcResponse response) {
        InputStream inStream = null;
        FileOutputStream fos = null;
        try {
            inStream = response.getEntity().getContent();
            fos = new FileOutputStream(target);

            byte[] buf = new byte[4096];
            int read;
            while ((read = inStream.read(buf)) != -1) {
                fos.write(buf, 0, read);
                fos.flush();
            }
            // NotifySuccess calls the callback without a null check, so it is only built when a
            // callback exists.
            if (callback != null) {
                final NotifySuccess runnable = new NotifySuccess(this);
                ThreadUtil.post(runnable);
            }
        } catch (IOException e) {
            e.printStackTrace();
            final NotifyFailure runnable = new NotifyFailure(this, e);
            ThreadUtil.post(runnable);
        } finally {
            // Both streams are closed on every path, and a close error is swallowed so it cannot
            // change the result that was already posted.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onFailure(HttpRpcRequest request, IOException e) {
        // Also receives copy errors relayed by NotifyFailure, so a failed write takes two posts
        // before the callback hears of it.
        final NotifyFailureCallback runnable = new NotifyFailureCallback(this, e);
        ThreadUtil.post(runnable);
    }
}
