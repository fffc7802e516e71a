/*
 * Saves a downloaded model file to target and always tells a RiskGateway.DownloadResultListener
 * the outcome via ThreadHelper.post. On a complete copy it reports event "55" to DiFaceManager and
 * passes on the answer of ModelFileUtils.canMoveFile. A copy error reports "56" and posts
 * NotifyRenameFalse. A network failure posts NotifyDownloadFailed, which reports "56" itself.
 */
package com.didichuxing.diface.utils;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.StreamUtils;
import com.didichuxing.dfbasesdk.utils.ThreadHelper;
import com.didichuxing.diface.core.DiFaceManager;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class ModelFileDownloader implements HttpRpc.Callback {
    final File target;
    final RiskGateway.DownloadResultListener listener;

    ModelFileDownloader(File target, RiskGateway.DownloadResultListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpRpcResponse response) {
        InputStream inStream = null;
        FileOutputStream fos = null;
        // Set only after the whole body has been written, so any IOException leaves it false.
        boolean isOk = false;
        try {
            inStream = response.getEntity().getContent();
            fos = new FileOutputStream(target);

            byte[] buf = new byte[4096];
            int read;

            while ((read = inStream.read(buf)) != -1) {
                fos.write(buf, 0, read);
                fos.flush();
            }
            isOk = true;
        } catch (IOException e) {
            LogUtils.logStackTrace(e);
        } finally {
            // Both streams are closed before the outcome is reported, so the file is no longer
            // held open when the listener runs.
            StreamUtils.closeQuietly(fos);
            StreamUtils.closeQuietly((Closeable) inStream);
        }
        if (isOk) {
            DiFaceManager.getInstance().report("55");
            File parentFile = target.getParentFile();
            // The answer of canMoveFile for the target and its parent directory becomes the
            // listener's result.
            final boolean renamed = ModelFileUtils.canMoveFile(target, parentFile);
            final NotifyRenameResult runnable = new NotifyRenameResult(this, renamed);
            ThreadHelper.post(runnable);
        } else {
            DiFaceManager.getInstance().report("56");
            final NotifyRenameFalse runnable = new NotifyRenameFalse(this);
            ThreadHelper.post(runnable);
        }
    }

    @Override
    public void onFailure(HttpRpcRequest request, IOException e) {
        final NotifyDownloadFailed runnable = new NotifyDownloadFailed(this);
        ThreadHelper.post(runnable);
    }
}
