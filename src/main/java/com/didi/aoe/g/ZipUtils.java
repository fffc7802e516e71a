/*
 * Extracts zip archives into a directory and packs files into a flat zip archive, all with
 * java.util.zip streams. The path-based methods unzip and unzipFromDir open a file stream and pass
 * it to unzipStream or unzipEntries. Those two walk the entries in order, reject names that
 * resolve outside the output directory through isInsideDir, create parent directories and copy
 * each file through a 1 KB buffer. unzipStream also renames each entry's first path segment to a
 * caller-supplied root. Failures are printed and reported as false rather than thrown, and files
 * extracted before a failing entry stay on disk.
 */
package com.didi.aoe.g;

import com.didi.aoe.core.AoeException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * 解压一个zip文件
     *
     * @param zipFileString zip的名称
     * @param outPathString 要解压缩路径
     * @param root          用于替换条目顶层目录的名称
     *
     * @return 成功:true；失败:false
     */
    public static boolean unzip(String zipFileString, String outPathString, String root) {
        ZipInputStream inZip = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(zipFileString);
            inZip = new ZipInputStream(new BufferedInputStream(fileInputStream));

            return unzipStream(inZip, outPathString, root);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inZip.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Unzip an inputstream
     *
     * @param inZip         inZip
     * @param outPathString outPathString
     * @param root          name that replaces the top-level directory of each entry
     *
     * @return success
     */
    public static boolean unzipStream(ZipInputStream inZip, String outPathString, String root) {
        ZipEntry zipEntry;
        try {
            // The separator is appended so that plain string concatenation with entry names forms
            // a child path; "/data/out" becomes "/data/out/".
            if (!outPathString.endsWith(File.separator)) {
                outPathString += File.separator;
            }
            byte[] buffer = new byte[1024];
            // getNextEntry positions the stream at the next entry's data and returns null after
            // the last one; read below then returns -1 at the end of the current entry, not at the
            // end of the whole archive.
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szName = zipEntry.getName();

                // Any entry naming a parent segment is refused; the exception is caught at the
                // bottom, so the call returns false after earlier entries were already written.
                if (szName.contains("../")) {
                    throw new AoeException("unsecurity file");
                }

                // replace the entry's top-level directory name with root
                int root_len = szName.indexOf('/');
                // Example with root "v2": "model/a/b.bin" has its first slash at index 5, so it
                // becomes "v2" + "/a/b.bin" = "v2/a/b.bin"; a name with no slash, such as
                // "readme.txt", is kept as is.
                if (root_len != -1) {
                    szName = root + szName.substring(root_len);
                }
                // Checked after renaming, because the root string is joined into the path and
                // changes where the target resolves.
                if (!isInsideDir(outPathString, szName)) {
                    throw new AoeException("unsecurity file");
                }
                if (zipEntry.isDirectory()) {
                    new File(outPathString + szName).mkdirs();
                } else {
                    // create all directory
                    String fileDir = outPathString + szName;
                    // With '/' as separator, "/data/out/" + "v2/a/b.bin" is cut at the last slash
                    // to "/data/out/v2"; a top-level name like "readme.txt" is cut back to
                    // "/data/out".
                    File file = new File(fileDir.substring(0, fileDir.lastIndexOf('/')));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // unzip file
                    FileOutputStream out = new FileOutputStream(outPathString + szName);
                    int length;
                    while ((length = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    out.close();
                    inZip.closeEntry();
                }
            }
            // Reached only when every entry was written; an exception in any entry jumps to the
            // catch and yields false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inZip.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 解压一个zip文件
     *
     * @param dirpath       zip文件的路径
     * @param zipFileString zip的名称
     * @param outPathString 要解压缩路径
     *
     * @return 成功:true；失败:false
     */
    public static boolean unzipFromDir(String dirpath, String zipFileString, String
            outPathString) {
        ZipInputStream inZip = null;
        try {
            // Same normalization as the output path, so dirpath "/sdcard/models" and zip name
            // "m.zip" join to "/sdcard/models/m.zip".
            if (!dirpath.endsWith(File.separator)) {
                dirpath += File.separator;
            }

            FileInputStream fileInputStream = new FileInputStream(dirpath + zipFileString);
            inZip = new ZipInputStream(new BufferedInputStream(fileInputStream));

            // Entries keep their stored names here, unlike unzip, which goes through unzipStream
            // and renames the top directory.
            return unzipEntries(inZip, outPathString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inZip.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Unzip an inputstream
     *
     * @param inZip         inZip
     * @param outPathString outPathString
     *
     * @return success
     */
    public static boolean unzipEntries(ZipInputStream inZip, String outPathString) {
        ZipEntry zipEntry;
        try {
            if (!outPathString.endsWith(File.separator)) {
                outPathString += File.separator;
            }
            byte[] buffer = new byte[1024];
            while ((zipEntry = inZip.getNextEntry()) != null) {
                String szName = zipEntry.getName();

                // Same two checks as unzipStream, but the canonical check sees the raw entry name
                // because no root renaming takes place.
                if (szName.contains("../") || !isInsideDir(outPathString, szName)) {
                    throw new AoeException("unsecurity file");
                }
                if (zipEntry.isDirectory()) {
                    new File(outPathString + szName).mkdirs();
                } else {
                    // create all directory
                    String fileDir = outPathString + szName;
                    File file = new File(fileDir.substring(0, fileDir.lastIndexOf('/')));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // unzip file
                    FileOutputStream out = new FileOutputStream(outPathString + szName);
                    int length;
                    while ((length = inZip.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    out.close();
                    inZip.closeEntry();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inZip.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 压缩文件
     *
     * @param zipPathName 压缩包路径
     * @param files       文件列表
     */
    public static void zip(File zipPathName, File... files) {
        // Any previous archive at this path is removed first, so the result holds only the given
        // files.
        if (zipPathName.exists()) {
            zipPathName.delete();
        }
        FileInputStream fin = null;
        ZipOutputStream zipOut = null;
        try {
            zipPathName.createNewFile();
            zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream
                    (zipPathName)));
            // With null or no files the stream is still opened and closed, producing an archive
            // with no entries.
            if (files != null && files.length > 0) {// 开始压缩文件
                int reads = 0;
                byte[] buf = new byte[1024];
                for (File file : files) {
                    try {
                        // Only the file's name is stored, so directories are flattened; two files
                        // with the same name make putNextEntry throw for the second, which is
                        // printed and skipped while the loop continues.
                        ZipEntry entry = new ZipEntry(file.getName());
                        zipOut.putNextEntry(entry);
                        fin = new FileInputStream(file);
                        while ((reads = fin.read(buf)) != -1) {
                            zipOut.write(buf, 0, reads);
                        }
                        // fin keeps its reference after this close, so the finally block closes it
                        // again; a second close of a FileInputStream has no further effect.
                        fin.close();
                        zipOut.closeEntry();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fin != null) {
                                fin.close();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // any other failure silently ends the compression
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory and flushes the
            // buffered file stream; without it the file on disk is not a readable zip.
            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, which collapses "." and ".." segments and
     * symbolic links, and accepts the target only if it is the output directory itself or lies
     * under it. The separator is added to the prefix so that base "/data/out" does not accept
     * "/data/out2/x"; a base that already ends in a separator occurs for a root directory such as
     * "/".
     */
    private static boolean isInsideDir(String outPathString, String szName) throws IOException {
        String base = new File(outPathString).getCanonicalPath();
        String target = new File(outPathString + szName).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }
}
