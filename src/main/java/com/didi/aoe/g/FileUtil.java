/*
 * File helpers for model storage under the app's files directory: reading streams and files into
 * bytes or text, building paths, appending lines to a file, and finding, unpacking and deleting
 * prefixed model archives and directories. Most methods catch every exception, log it and return
 * null or nothing, so callers see a failure only as a null result or an unchanged file.
 * unpackModels expects archives whose byte size sits in the name before the extension and hands
 * matching ones to ZipUtils. The delete helpers remove a directory by deleting its direct children
 * first, because File.delete fails on a non-empty directory.
 */
package com.didi.aoe.g;

import android.content.Context;

import com.didi.aoe.upgrade.VersionComparator;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileUtil {

    private static final Logger LOG = LoggerFactory.getLogger("FileUtil");

    public static boolean exists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and returns null when reading fails. The
     * finally block closes the wrapping stream, which also closes inputStream, so callers must not
     * reuse it.
     */
    public static byte[] readBytes(InputStream inputStream) {
        BufferedInputStream bis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new BufferedInputStream(inputStream);
            bos = new ByteArrayOutputStream();
            int len = -1;
            byte[] bufInner = new byte[1024];
            while ((len = bis.read(bufInner)) != -1) {
                bos.write(bufInner, 0, len);
            }
            return bos.toByteArray();

        } catch (Exception e) {
            LOG.error(e.toString());
        } finally {
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    public static byte[] readFileBytes(String path) {
        try {
            // readBytes closes the FileInputStream; a missing file is logged here and yields null.
            return readBytes(new FileInputStream(path));
        } catch (Exception e) {
            LOG.error(e.toString());
        }
        return null;
    }

    public static String readFileText(String path) {
        byte[] bytes = readFileBytes(path);
        // Decodes with the platform default charset.
        return bytes == null ? null : new String(bytes);
    }

    public static String readStreamText(InputStream inputStream) {
        byte[] bytes = readBytes(inputStream);
        return bytes == null ? null : new String(bytes);
    }

    public static String getModelConfigPath(Context context, String modelPath) {
        return getFilesPath(context, modelPath) + File.separator + "model.config";
    }

    public static String getFilesPath(Context context, String path) {
        return context.getFilesDir().getAbsolutePath() + File.separator + path;
    }

    public static String getCachePath(Context context, String path) {
        return context.getCacheDir().getAbsolutePath() + File.separator + path;
    }

    public static String getFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static void unpackModels(Context context, String filePrefix) {
        try {
            LOG.debug("handleUnpack enter unpack ...");
            String modelDir = getFilesDir(context);
            File pluginDir = new File(modelDir);
            if (pluginDir.isDirectory()) {
                // Only direct children of the files directory are scanned; the isFile check skips
                // subdirectories.
                for (File file : pluginDir.listFiles()) {
                    if (file.isFile()) {
                        String fileName = file.getName();
                        if (fileName.startsWith(filePrefix)) {
                            LOG.debug("handleUnpack begin to unpack : " + fileName);
                            // the expected size is encoded in the file name between the last '_' and the last '.'
                            long expectedSize = Long.parseLong(fileName.substring(fileName.lastIndexOf("_") + 1, fileName.lastIndexOf(".")));
                            // For example, prefix_2048.zip parses to 2048 and is extracted only
                            // when its length is exactly 2048 bytes. If the text between the last
                            // '_' and the last '.' is not a number, the parse throws, and the
                            // outer catch ends the scan of the remaining files.
                            if (expectedSize == file.length()) {
                                ZipUtils.unzipFromDir(modelDir, fileName, modelDir);
                            }
                            // The archive is deleted whether or not its size matched and it was
                            // extracted, so a mismatched archive is not kept for a later call.
                            boolean result = file.delete();
                            LOG.debug("handleUnpack delete zip file : " + fileName + " result: " + result);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.error(e.toString());
        }
    }

    public static void writeLine(String content, String filePath, String fileName) {
        createFile(filePath, fileName);
        // No separator is inserted, so filePath must end with one; for example, "/data/log/" and
        // "a.txt" give /data/log/a.txt.
        String tempFileName = filePath + fileName;
        RandomAccessFile raf = null;
        try {
            File file = new File(tempFileName);
            if (!file.exists()) {
                LOG.debug("Create the file:" + tempFileName);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode rwd writes content changes synchronously to the device. Seeking to the current
            // length makes each call append the content plus CRLF.
            raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write((content + "\r\n").getBytes());
            raf.close();
        } catch (Exception e) {
            LOG.debug("Error on write File:" + e);
        }
    }

    private static File createFile(String folderPath, String fileName) {
        File file = null;
        // mkdir creates only the last path element. With a missing parent, createNewFile fails and
        // is caught, and writeLine then creates the parent with mkdirs.
        mkdirs2(folderPath);
        try {
            file = new File(folderPath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private static void mkdirs2(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            LOG.info("error:", e + "");
        }
    }

    /**
     * Deletes a single file or an empty directory; the delete result is discarded, so a failure
     * goes unreported.
     */
    public static void deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            LOG.info("error:", e + "");
        }
    }

    public static void deleteModelZips(Context context, String filePrefix) {
        try {
            String modelDir = getFilesDir(context);
            File pluginDir = new File(modelDir);
            if (pluginDir.isDirectory()) {
                // Prefixed files are deleted outright; prefixed directories are emptied one level
                // deep and then removed. A directory holding a non-empty subdirectory stays in
                // place, and its delete result logs false.
                for (File file : pluginDir.listFiles()) {
                    if (file.isFile()) {
                        String fileName = file.getName();
                        if (fileName.startsWith(filePrefix)) {
                            boolean result = file.delete();
                            LOG.debug("delete zip file : " + fileName + " result: " + result);
                        }
                    } else if (file.isDirectory()) {
                        String fileName = file.getName();
                        if (fileName.startsWith(filePrefix)) {
                            for (File subFile : file.listFiles()) {
                                boolean result = subFile.delete();
                                LOG.debug("delete model file and config file: " + subFile.getName() + " result: " + result);
                            }
                            boolean result = file.delete();
                            LOG.debug("delete model dir: " + fileName + " result: " + result);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.error(e.toString());
        }
    }

    public static void deleteDirs(String saveDir, String agentName) {
        try {
            // Adds a trailing separator so that saveDir + agentName forms a child path.
            if (!saveDir.endsWith(File.separator)) {
                saveDir = saveDir + File.separator;
            }
            File dirFile = new File(saveDir + agentName);
            // A missing directory makes this a no-op.
            if (!dirFile.exists()) {
                return;
            }
            for (File subFile : dirFile.listFiles()) {
                boolean result = subFile.delete();
                LOG.debug("deleteDirs delete model file and config file: " + subFile.getName() + " result: " + result);

            }
            boolean deleteResult = dirFile.delete();
            LOG.debug("deleteDirs delete model dir: " + dirFile.getName() + " result: " + deleteResult);
        } catch (Exception e) {
            LOG.error("deleteDirs deleteDirs failed:", e);
        }
    }

    public static void deleteDirsExcept(String filePath, String filePrefix, String version) {
        try {

            File pluginDir = new File(filePath);
            if (pluginDir.exists() && pluginDir.isDirectory()) {

                for (File dirFile : pluginDir.listFiles()) {
                    // Plain files in filePath are left alone.
                    if (!dirFile.isDirectory()) {
                        continue;
                    }
                    String dirName = dirFile.getName();
                    // A prefixed directory is removed only when VersionComparator ranks its full
                    // name below version; its files are deleted first so the directory delete can
                    // succeed.
                    if (dirName.startsWith(filePrefix) && VersionComparator.getInstance().compareVersion(dirName, version) < 0) {
                        for (File subFile : dirFile.listFiles()) {
                            boolean deletePlugin = subFile.delete();
                            LOG.debug("deleteDirsExcept delete model file and config file: " + subFile.getName() + " result: " + deletePlugin);
                        }
                        boolean deleteResult = dirFile.delete();
                        LOG.debug("deleteDirsExcept delete model dir: " + dirFile.getName() + " result: " + deleteResult);
                    }
                }

            }
        } catch (Exception e) {
            LOG.error("deleteDirsExcept deleteDirs failed:", e);
        }

    }

}
