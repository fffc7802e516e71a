/*
 * Saves capture output and reports the result: run asks CaptureManager.saveToFile to write the
 * outputs to outputFile at the given quality, then wraps the returned File in a file Uri and calls
 * the listener on the same thread.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.net.Uri;

import java.io.File;
import java.util.Collection;

class FileCaptureTask implements Runnable{

    final CaptureManager owner;
    final CaptureManager.FileReadyListener callback;
    final Collection outputs;
    final File outputFile;
    final int quality;

    FileCaptureTask(
            final CaptureManager owner,
            final CaptureManager.FileReadyListener completeListener,
            final Collection outputPaths,
            final File outputFile,
            final int quality) {
        this.owner = owner;
        this.callback = completeListener;
        this.outputs = outputPaths;
        this.outputFile = outputFile;
        this.quality = quality;
    }

    @Override
    public void run() {
        final File rst = owner.saveToFile(outputs, outputFile, quality);
        callback.onFileReady(Uri.fromFile(rst));
    }
}
