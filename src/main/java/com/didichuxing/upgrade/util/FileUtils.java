/*
 * Provides file helpers for the upgrade flow: hashing the installed package and downloaded files,
 * reading and writing files, locating installed packages, preparing cache and download locations,
 * and launching the package installer. getApkMd5 hashes the sample built by readRandomBytes, so
 * only three 50 KB segments of the package feed that value. getFileMd5 digests a whole file, and
 * checkMd5 compares that result against an expected string. installApk hands a file to the system
 * installer through a FileProvider content URI on Android N and later, and through a file URI
 * before that.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    public static final String TAG = "UpgradeSDK_FileUtils";

    /** Apk名称格式 */
    public static final String APK_NAME = "upgrade.apk";

    /**
     * Returns an empty string when the package has no source path or any step throws, since
     * fileMd5 starts empty and only a successful hash replaces it.
     */
    public static String getApkMd5(Context context) {
        String fileMd5 = "";
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo appInfo = manager.getApplicationInfo(context.getApplicationContext().getPackageName(), 0);

            String packagePath =appInfo.sourceDir;
            if (TextUtils.isEmpty(packagePath)) {
                return "";
            }
            fileMd5 = Md5Utils.getMd5(readRandomBytes(packagePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileMd5;
    }

    /**
     * 读取3段字节流，每段大小50K
     * 第一段为文件开头，第二段为文件中段，第三段为文件结尾
     */
    public static byte[] readRandomBytes(String path) {
        LogUtils.error(TAG, "readRandomByte");
        // Each segment is 51200 bytes, so the result is always 153600 bytes whatever the file
        // length.
        final int readLength = 1024 * 50; //读取长度 50k
        byte[] bytes1 = new byte[readLength];
        byte[] bytes2 = new byte[readLength];
        byte[] bytes3 = new byte[readLength];
        try {
            FileInputStream fileInputStream = new FileInputStream(path);
            // Serves as the file length from which the middle and tail offsets below are computed.
            int length = fileInputStream.available();
            BufferedInputStream bis = new BufferedInputStream(fileInputStream);

            //第一段
            bis.skip(-1);
            bis.read(bytes1, 0, bytes1.length);

            //第二段
            bis.skip(length / 2 - bytes1.length);
            bis.read(bytes2, 0, bytes2.length);

            //第三段
            bis.skip(length - bytes3.length - (length / 2 + bytes2.length));
            bis.read(bytes3, 0, bytes3.length);

            bis.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //合并三段字节流
        byte[] buffer = new byte[bytes1.length + bytes2.length + bytes3.length];
        for (int i = 0; i < bytes1.length; i++) {
            buffer[i] = bytes1[i];
        }
        for (int i = 0; i < bytes2.length; i++) {
            buffer[bytes1.length + i] = bytes2[i];
        }
        for (int i = 0; i < bytes3.length; i++) {
            buffer[bytes1.length + i + bytes2.length] = bytes3[i];
        }
        return buffer;
    }

    /**
     * Returns the whole file decoded as UTF-8, or null for an empty path or any read failure.
     */
    public static String readFileToString(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String result = null;
        File file = new File(path);
        try {
            InputStream is = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int count;
            while ((count = is.read(data)) != -1) {
                out.write(data, 0, count);
            }

            is.close();
            out.flush();
            out.close();
            result = out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将inputStream写入filename文件，写完后关闭inputStream
     */
    public static void writeStream(String filename, InputStream inputStream, boolean append) {
        // Does nothing for an empty name or null stream; append chooses between adding to the end
        // and replacing the content, and exceptions are only printed.
        if (TextUtils.isEmpty(filename) || inputStream == null) {
            return;
        }
        try {
            OutputStream os = new FileOutputStream(filename, append);
            byte[] data = new byte[1024];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                os.write(data, 0, count);
            }

            inputStream.close();
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将content保存在filename中
     */
    public static void writeString(String filename, String content, boolean append) {
        // Empty content returns before the file is opened, so an existing file is neither
        // truncated nor created; getBytes() encodes with the platform default charset.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        InputStream inputStream = new ByteArrayInputStream(content.getBytes());
        writeStream(filename, inputStream, append);
    }

    /**
     * Returns the installed package path of packageName, or null for an empty name or a package
     * that is not installed.
     */
    public static String getApkPath(Context context,String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
            return info.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //----------md5 checker-------------
    public static String getFileMd5(File updateFile) {
        // Returns null when the digest or the file stream cannot be obtained and an empty string
        // when reading fails; otherwise returns the hex digest of the whole file.
        MessageDigest digest = null;
        String calculatedDigest = null;
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(TAG, "Exception while getting digest");
            return null;
        }
        InputStream is;
        try {
            is = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            LogUtils.error(TAG, "Exception while getting FileInputStream");
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;
        try {
            // Chunks of up to 8192 bytes feed the digest until read signals the end with -1.
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 keeps the digest positive, and toString(16) gives lowercase hex without
            // leading zeros.
            BigInteger bigInt = new BigInteger(1, md5sum);
            calculatedDigest = bigInt.toString(16);
            calculatedDigest = String.format("", calculatedDigest).replace(' ', '0');
            return calculatedDigest;
        } catch (Exception e) {
            return "";
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                LogUtils.error(TAG, "Exception on closing MD5Utils input stream");
            }
        }
    }

    /**
     * Passes only when a digest was computed and equals md5 ignoring case, so AB12 matches ab12.
     * An empty md5, a null file or a failed read yields false; a failed read's empty digest never
     * equals a non-empty md5.
     */
    public static boolean checkMd5(String md5, File updateFile) {
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            LogUtils.error(TAG, "MD5Utils string empty or updateFile null");
            return false;
        }

        String calculatedDigest = getFileMd5(updateFile);
        if (calculatedDigest == null) {
            LogUtils.error(TAG, "calculatedDigest null");
            return false;
        }

        LogUtils.debug(TAG, "Calculated digest: " + calculatedDigest);
        LogUtils.debug(TAG, "Provided digest: " + md5);

        return calculatedDigest.equalsIgnoreCase(md5);
    }

    /**
     * True only when the file was non-null, existed and was actually removed; a missing file gives
     * false.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.exists() && file.delete()) {
            return true;
        }
        return false;
    }

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }

    /** The directory downloads go to, made when missing. */
    public static File getDownloadDir(Context context) {
        File dir = new File(context.getFilesDir(), "upgrade");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The installed package of the app, the base a patch applies to; null when it is not found. */
    public static File prepareSourceApk(Context context, String packageName) {
        String path = getApkPath(context, packageName);
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * Returns the named file in the cache directory, creating it empty when absent, while an
     * existing file keeps its content; null for a null context, an empty name or a failed create.
     */
    public static File getCacheFile(Context context,String filename) {
        if (context == null || TextUtils.isEmpty(filename)) {
            return null;
        }
        File cacheDir = getCacheDir(context);
        File file = new File(cacheDir,filename);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 根据apk文件路径安装应用
     * @param context 上下文环境
     * @param filePath 文件路径
     */
    public static void installApk(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            LogUtils.debug(TAG, " file path is invalid.");
            return;
        }
        File file = new File(filePath);

        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N a file URI cannot be handed to another app, so the file goes through
        // FileProvider with URI permissions granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any flags first; the lines after it add NEW_TASK, needed when
            // context is not an Activity, and the URI grants.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = null;
            try {
                // The authority is the package name plus .fileProvider, so a provider with exactly
                // that authority must be declared. If it is missing, the exception leaves uri null
                // and the method returns without installing.
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri == null) {
                return;
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Before N the plain file URI is passed directly with no permission grant.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A missing installer activity or any other start failure is only logged.
        try {
            context.startActivity(intent);
            LogUtils.debug(TAG, "start to install.");
        } catch (Exception e) {
            LogUtils.debug(TAG, "start installed aty failed. e : " + e.getMessage());
        }
    }
}
