/*
 * Stand-in for the hot-patch SDK's download listener (com.didi.sdk.onehotpatch, outside code): it
 * receives the module download results of DynamicManager and installs nothing.
 */
package com.didi.sdk.onehotpatch.downloader;

import android.content.Context;

import com.didi.dynamic.manager.DynamicManager;

public class HotPatchDownloadListener implements DynamicManager.DownloadListener {
    private final Context context;

    public HotPatchDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadFinished(String moduleName, boolean success) {
    }
}
