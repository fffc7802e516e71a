/*
 * Manages download files in one directory set by init. createFile makes a name.temp file,
 * createTempFile renames it to name.apk and sets its mode to 644, and getFinalFile accepts an
 * existing name.apk only if its MD5 equals the name. init must run before the other calls: with a
 * null directory, files resolve against the working directory and isStorageReady reports false.
 */
package com.didichuxing.download.core;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.DeviceUtils;

import java.io.File;
import java.io.IOException;

public class FileProvider2 implements FileStorage {

    private static final String TAG = "UpgradeSDK_FileProvider";
    private File dir;

    private static FileProvider2 instance;

    private FileProvider2() {

    }

    public static FileProvider2 getInstance() {
        if (instance == null) {
            instance = new FileProvider2();
        }
        return instance;
    }

    public void init(Context context) {
        dir = FileUtils.getDownloadDir(context);
    }

    @Override
    public File createFile(String displayName) throws IOException {
        // Locked on the instance so two callers cannot race between the exists check and
        // createNewFile; an existing temp file is returned as is, with its contents kept.
        synchronized (this) {
            File tempFile = new File(dir, displayName + ".temp");
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            return tempFile;
        }
    }

    @Override
    public File getDownloadedFile(String fileName) {
        File file;
        if (TextUtils.isEmpty(fileName)) {
            return null;
        } else {
            file = new File(dir, fileName + ".apk");
        }
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    @Override
    public File createTempFile(String fileName) throws IOException {
        File tempFile = createFile(fileName);
        File newFile = new File(dir, fileName + ".apk");
        tempFile.renameTo(newFile);
        File tempPath;
        try {
            // Runs chmod 644 on the .apk and waits for it; if exec or waiting throws, the error is
            // logged and the same file is still returned, with its permissions possibly unchanged.
            String[] commands = new String[]{"chmod", "644", newFile.getAbsolutePath()};
            Process process = Runtime.getRuntime().exec(commands);
            tempPath = newFile;
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(TAG, e.getMessage());
            tempPath = newFile;
        }
        return tempPath;
    }

    @Override
    public File getFinalFile(String fileName) {
        File apkFile;
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        if (dir == null) {
            return null;
        }
        apkFile = new File(dir, fileName + ".apk");
        if (!apkFile.exists()) {
            return null;
        }
        String md5 = FileUtils.getFileMd5(apkFile);
        // The name doubles as the expected MD5: for fileName "abc", abc.apk is kept only if its
        // MD5 string equals "abc"; otherwise the file is deleted and null is returned.
        if (fileName.equals(md5)) {
            LogUtils.log(TAG, "provided md5 = " + fileName + "  old apk md5 = " + md5);
            return apkFile;
        }
        apkFile.delete();
        return null;
    }

    @Override
    public File getTempFilePath(String tempFileName) {
        // Unlike createFile, this creates an empty name.apk directly and swallows a creation
        // failure, returning the path anyway.
        File tempFile = new File(dir, tempFileName + ".apk");
        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return tempFile;
    }

    @Override
    public boolean hasEnoughSpace(long fileSize) {
        try {
            // Any exception from the space check counts as not enough space.
            return DeviceUtils.hasEnoughSpace(fileSize);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isStorageReady() {
        return dir != null;
    }

}
