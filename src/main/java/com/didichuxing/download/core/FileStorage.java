/*
 * Abstracts where downloads are kept: creating the working file, temporary and final files,
 * checking storage readiness and free space, and finding a finished download by name.
 */
package com.didichuxing.download.core;

import java.io.File;
import java.io.IOException;

/**
 * @desc:文件存储建类
 */

public interface FileStorage {
    String TEMP_SUFFIX = ".temp";


    String APK_SUFFIX = ".apk";

    /**
     * 创建好传递进来的文件名字，然后返回File
     */
    File createFile(String fileName) throws IOException;


    boolean isStorageReady();

    /**
     * 判断当前存储空间是否足够
     *
     * @return true,空间足够， false, 空间不足
     */
    boolean hasEnoughSpace(long totalLength);


    File getDownloadedFile(String fileName);

    File createTempFile(String fileName) throws IOException;


    File getFinalFile(String fileName);


    File getTempFilePath(String fileName);
}
