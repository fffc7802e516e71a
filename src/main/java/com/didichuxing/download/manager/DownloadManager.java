/*
 * Entry points for enqueuing downloads, pausing or resuming all, and finding a downloaded file.
 */
package com.didichuxing.download.manager;

import com.didichuxing.download.core.DownloadTask2;

import java.io.File;

public interface DownloadManager {


   void pauseAll();

   File getFile(String fileUrl);

   void enqueue(DownloadTask2 task);

   void resumeAll();

}
