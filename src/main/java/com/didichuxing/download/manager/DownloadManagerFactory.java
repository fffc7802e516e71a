/*
 * Supplies DownloadManager instances backed by a DownloadFileManager that keeps piece records in a
 * GreenDaoDownloadDao. Each getManager call builds a fresh wrapper and so a fresh file manager,
 * with its own queue and dispatcher threads started by its constructor. The inner class only
 * forwards calls.
 */
package com.didichuxing.download.manager;

import android.content.Context;

import com.didichuxing.download.core.DownloadFileManager;
import com.didichuxing.download.core.DownloadTask2;
import com.didichuxing.download.greendao.GreenDaoDownloadDao;

import java.io.File;

public class DownloadManagerFactory implements DownloadManagerProvider {
    private Context context;

    public DownloadManagerFactory(Context context){
        this.context = context;
    }

    @Override
    public DownloadManager getManager() {
        return new DownloadManagerImpl(context);
    }

    private class DownloadManagerImpl implements DownloadManager{
        private DownloadFileManager fileManager;

        DownloadManagerImpl(Context context){
            // Only context and dao are set, so build() supplies the HTTP connection factory, one
            // thread and the FileProvider2 storage singleton.
            fileManager = new DownloadFileManager.Builder()
                    .setContext(context)
                    .setDao(new GreenDaoDownloadDao(context))
                    .build();

        }

        @Override
        public void pauseAll() {
            fileManager.pauseAll();
        }

        @Override
        public File getFile(String fileUrl) {
           return fileManager.getFile(fileUrl);
        }

        @Override
        public void enqueue(DownloadTask2 task) {
            fileManager.enqueue(task);
        }

        @Override
        public void resumeAll() {
            fileManager.resumeAll();
        }
    }
}
