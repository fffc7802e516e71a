/*
 * Copies an Android asset, either a single file or a directory, from the APK to the file system
 * when run. If the asset path lists children, it creates destDir and hands each child to
 * AssetUtils.copyAsset with joined source and destination paths. Otherwise it streams the one
 * asset into destDir, which then names a file. Any exception ends the copy without being reported.
 */
package com.didi.flp.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class AssetCopier implements Runnable {
    final Context context;
    final String assetPath;
    final String destDir;
    AssetCopier(Context context, String assetPath, String destDir) {
        this.context = context;
        this.assetPath = assetPath;
        this.destDir = destDir;
    }

    @Override
    public void run() {
        InputStream  input = null;
        FileOutputStream output = null;
        try {
            // AssetManager.list returns child names, and an empty array means assetPath is a plain
            // file, which selects the single-file branch below.
            String fileList[] = context.getAssets().list(assetPath);
            if (fileList.length > 0) {
                File dirPath = new File(destDir);
                if(!dirPath.exists()) {
                    dirPath.mkdirs();
                }

                for (String file : fileList) {
                    // An empty assetPath is the asset root, where children are opened by bare
                    // name; joining would put a leading separator on every source path.
                    if(!assetPath.equals("")) { // for subdirectory
                        AssetUtils.copyAsset(context, assetPath + File.separator + file, destDir + File.separator + file);
                    } else {
                        AssetUtils.copyAsset(context, file, destDir + File.separator + file);
                    }
                }
            } else {
                // In this branch destDir is the destination file path itself, not a directory.
                File destFile = new File(destDir);
                input   = context.getAssets().open(assetPath);
                output  = new FileOutputStream(destFile);
                byte[] buffer = new byte[1024];
                // Reads in 1024-byte chunks and writes only the bytes actually read, until read
                // returns -1 at end of stream.
                for (int length; (length = input.read(buffer)) != -1;)
                    output.write(buffer, 0, length);
                output.flush();
            }
        } catch(Exception e) {

        } finally {
            // Both streams are closed in finally, so they are released even when the copy throws;
            // errors from close are ignored.
            if(input != null)
                try {
                    input.close();
                } catch (IOException e) {

                }
            if(output != null)
                try {
                    output.close();
                } catch (IOException e) {

                }
        }

    }
}
