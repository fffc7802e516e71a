/*
 * Static helpers for the download code: closing streams without throwing, MD5 hex digests, a
 * network availability check, and readable byte sizes.
 */
package com.didichuxing.download.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class DownloadUtils {


    /**
     * 关闭Io,不会抛出异常
     */
    public static void closeQuietly(Closeable c) {
        // Null is ignored, and a close failure is only printed.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
           e.printStackTrace();
        }
    }

    static public String md5(String input)
    {
        String result;
        try {
            MessageDigest a = MessageDigest.getInstance("MD5");
            a.update(input.getBytes("UTF-8"));
            BigInteger bi = new BigInteger(1, a.digest());
            result = bi.toString(16);
            // BigInteger drops leading zero digits, so the hex string is left-padded to the full
            // 32 characters.
            while (result.length() < 32)
                result = "0" + result;
            return result;
        } catch (Exception ignore)
        {
            // Any failure, including a null input, yields null.
            return null;
        }

    }

    /**
     * 检查网络是否可用
     * @return true 网络可用， false, 网络不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Reports no network when the context, the connectivity service or an active network is
        // missing.
        if (context == null) return false;

        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;

        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }

        return false;
    }

    /**
     * Divides by 1024 per unit. The GB branch keeps two decimals by scaling by 100 first: 1536 MB
     * gives 153600 / 1024 = 150, shown as 1.50GB.
     */
    static public String formatSize(long size){
        if (size < 1024){
            return String.valueOf(size + "B");
        } else {
            size /= 1024;
        }
        if (size < 1024){
            return String.valueOf(size + "KB");
        } else {
            size /= 1024;
        }
        if (size < 1024){
            size *= 100;
            return String.valueOf((size / 100) + "." + (size % 100) + "MB");
        } else {
            size *= 100;
            size /= 1024 ;
            return String.valueOf((size / 100) + "." + (size % 100) + "GB" );
        }
    }
}
