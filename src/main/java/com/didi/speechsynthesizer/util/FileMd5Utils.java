/*
 * Computes a file's MD5 digest by streaming it in 1 KB reads and formats it as a 32-character
 * lowercase hex string. getFileMd5 returns null for paths that are not regular files, and the
 * other two methods throw if the file cannot be opened or read.
 */
package com.didi.speechsynthesizer.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * * 功能：获取指定文件的md5摘要
 */

public class FileMd5Utils {

    public static String getFileMd5(@NonNull File file) throws NoSuchAlgorithmException, Exception {
        if (!file.isFile()) {
            return null;
        }
        return (FileMd5Utils.getFileMd5Hex(file.getAbsolutePath()));
    }

    public static byte[] digestFile(String file) throws Exception {
        InputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        int len;

        MessageDigest messageDigest = MessageDigest.getInstance("MD5");

        do {
            len = inputStream.read(buffer);
            // read may return 0; only positive counts are fed to the digest, and -1 ends the loop.
            if (len > 0) {
                messageDigest.update(buffer, 0, len);
            }
        } while (len != -1);
        inputStream.close();

        return messageDigest.digest();
    }

    public static String getFileMd5Hex(String file) throws Exception {
        String outCome = "";
        byte[] digest = digestFile(file);

        for (int i = 0; i < digest.length; i++) {

            // Adding 0x100 forces three hex digits and dropping the first keeps two: byte 0x0A
            // gives "10a", then "0a".
            outCome += Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1);
        }

        return outCome;
    }

}
