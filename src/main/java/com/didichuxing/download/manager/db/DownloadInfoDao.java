/*
 * Stores and looks up piece records by download URL.
 */
package com.didichuxing.download.manager.db;

import java.util.List;

public interface DownloadInfoDao {
    void insert(DownloadInfo entity);
    void update(DownloadInfo entity);
    List<DownloadInfo> queryByUrl(String url);
}
