/*
 * Serializable pair of a download URL and the directory to save into, passed to DownloadService as
 * the "down_param" intent extra.
 */
package com.peltelin.driver.util.download;

import java.io.Serializable;

public class DownloadParam
implements Serializable {
    private static final long serialVersionUID = -3353840613675360044L;
    private final String mUrl;
    private final String mPath;

    public DownloadParam(String url, String path) {
        this.mUrl = url;
        this.mPath = path;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public String getPath() {
        return this.mPath;
    }
}
