/*
 * Appends raw audio buffers to per-stream debug files on external storage, with one static
 * RandomAccessFile per stream type and every public method except setEnabled gated by the shared
 * enabled flag. Callers pass a type key to writeData, which maps it to a field and opens that file
 * lazily through openDumpFile. closeAll and closeWakeupAndVad release handles and null them, so
 * the next write reopens a freshly emptied file. writeTmpData feeds a separate date-named file
 * that closeTmpFile releases, and cleanOldFiles wipes the base directory once the current date no
 * longer matches that name's prefix.
 */
package com.weltetor.speechdetect.framework;

import com.weltetor.speechdetect.framework.common.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.UUID;

public class AudioDumper {
    /**
     * Handle used by writeTmpData; null until its first call and again after closeTmpFile.
     */
    public static RandomAccessFile tmpFile;
    public static RandomAccessFile stereoFile;
    public static RandomAccessFile leftFile;
    public static RandomAccessFile rightFile;
    public static RandomAccessFile vadFile;


    public static FileOutputStream outputStream;

    public static RandomAccessFile writeAecFile;
    public static RandomAccessFile wakeupFile;
    public static RandomAccessFile aecFile;
    /**
     * Master switch read by every public method except setEnabled; while false, nothing is opened,
     * written or closed.
     */
    public static boolean enabled;

    private static String speechSdkFileName;
    private static String tmpFileName;

    private final static String BASE_DIR = "/mnt/sdcard/SPEECHWL";

    static {
        speechSdkFileName = "speech-sdk.pcm";
        // Computed once at class load, so the temp file name stays fixed for the life of the
        // process; cleanOldFiles compares its leading dash-separated segment with the current
        // date.
        tmpFileName = DateUtils.formatDate(new Date()) + "_tmp.pcm";
    }

    /**
     * Turning the flag off also gates closeAll and closeTmpFile, so files opened earlier stay open
     * until it is turned back on.
     */
    public static void setEnabled(boolean flag) {
        AudioDumper.enabled = flag;
    }

    private static void initDumpFiles() {
        openDumpFile("/mnt/sdcard/wake/test", "stereo");
        openDumpFile("/mnt/sdcard/wake/left", "left");
        openDumpFile("/mnt/sdcard/wake/right", "right");
        openDumpFile("/mnt/sdcard/wake/vad", "vad");
    }

    /**
     * Builds the path as base + "_" + type + ".pcm", so base "/mnt/sdcard/SPEECHWL/vad" with type
     * "vad" gives "/mnt/sdcard/SPEECHWL/vad_vad.pcm". It deletes any existing file and stores the
     * opened handle in the field matching type. Returns the path, or an empty string when disabled
     * or when opening throws; an unrecognized type still returns the path but opens nothing.
     */
    public static String openDumpFile(String base, String type) {
        String desFilePath = "";
        if (!enabled) return desFilePath;
        try {
            UUID.randomUUID().toString().replace("-", "");
            String outFilePath = base + "_" + type + ".pcm";
            File outFile = new File(outFilePath);
            // When the parent directory is missing there can be no old file to remove; otherwise
            // the old file is deleted because "rw" mode would keep its previous bytes.
            if (!outFile.getParentFile().exists()) {
                outFile.getParentFile().mkdirs();
            } else {
                if (outFile.exists()) {
                    outFile.delete();
                }
            }

            switch (type) {
                case "stereo": {
                    stereoFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "left": {
                    leftFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "right": {
                    rightFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "aec": {
                    aecFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "vad": {
                    vadFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "wakeup": {
                    wakeupFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                case "writeAec": {
                    writeAecFile = new RandomAccessFile(outFilePath, "rw");
                    break;
                }
                default: {
                    break;
                }
            }
            desFilePath = outFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return desFilePath;
    }

    /**
     * Appends the first length bytes of content to the stream selected by type, ignoring unknown
     * types. The type string is first mapped to an index and then dispatched, and each stream is
     * opened lazily.
     */
    public static void writeData(byte[] content, int length, String type) {
        if (!enabled) return;
        try {
            int s = -1;
            switch (type) {
                case "stereo":
                    s = 0;
                    break;
                case "left":
                    s = 1;
                    break;
                case "right":
                    s = 2;
                    break;
                case "aec":
                    s = 3;
                    break;
                case "vad":
                    s = 4;
                    break;
                case "wakeup":
                    s = 5;
                    break;
                case "writeAec":
                    s = 6;
                    break;
            }
            if (s == -1) {
                return;
            }
            switch (s) {
                case 0: {
                    // Stereo and vad open the file and, if that succeeded, write this same chunk;
                    // a failed open drops the chunk.
                    if (stereoFile == null && enabled) {
                        openDumpFile(BASE_DIR + "/test", "stereo");
                        if (stereoFile == null) break;
                    }
                    // Seeking to the current end before each write makes every call append,
                    // wherever the file pointer was left.
                    stereoFile.seek(stereoFile.length());
                    stereoFile.write(content, 0, length);
                    break;
                }
                case 1:
                    // For left, right, aec, wakeup and writeAec, the call that opens the file
                    // returns without writing, so data starts with the following call.
                    if (leftFile == null) {
                        openDumpFile("/mnt/sdcard/SPEECHWL/left", "left");
                        break;
                    }
                    leftFile.seek(leftFile.length());
                    leftFile.write(content, 0, length);
                    break;
                case 2:
                    if (rightFile == null) {
                        openDumpFile("/mnt/sdcard/SPEECHWL/right", "right");
                        break;
                    }
                    rightFile.seek(rightFile.length());
                    rightFile.write(content, 0, length);
                    break;
                case 3:
                    if (aecFile == null) {
                        openDumpFile("/mnt/sdcard/SPEECHWL/aec", "aec");
                        break;
                    }
                    aecFile.seek(aecFile.length());
                    aecFile.write(content, 0, length);
                    break;
                case 4:
                    if (vadFile == null) {
                        openDumpFile(BASE_DIR + "/vad", "vad");
                        if (vadFile == null) break;
                    }
                    vadFile.seek(vadFile.length());
                    vadFile.write(content, 0, length);
                    break;
                case 5:
                    if (wakeupFile == null) {
                        openDumpFile("/mnt/sdcard/SPEECHWL/wakeup", "wakeup");
                        break;
                    }
                    wakeupFile.seek(wakeupFile.length());
                    wakeupFile.write(content, 0, length);
                    break;
                case 6:
                    if (writeAecFile == null) {
                        openDumpFile("/mnt/sdcard/SPEECHWL/writeAec", "writeAec");
                        break;
                    }
                    writeAecFile.seek(writeAecFile.length());
                    writeAecFile.write(content, 0, length);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling each handle after closing makes a later writeData reopen through openDumpFile, which
     * empties the file instead of appending to the earlier dump.
     */
    public static void closeAll() {
        if (!enabled) return;
        try {
            if (stereoFile != null) {
                stereoFile.close();
                stereoFile = null;
            }
            if (aecFile != null) {
                aecFile.close();
                aecFile = null;
            }
            if (leftFile != null) {
                leftFile.close();
                leftFile = null;
            }
            if (rightFile != null) {
                rightFile.close();
                rightFile = null;
            }
            if (writeAecFile != null) {
                writeAecFile.close();
                writeAecFile = null;
            }
            if (wakeupFile != null) {
                wakeupFile.close();
                wakeupFile = null;
            }
            if (vadFile != null) {
                vadFile.close();
                vadFile = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases only the wakeup and vad streams and leaves the others open; their next writes start
     * fresh files.
     */
    public static void closeWakeupAndVad(String fileName) {
        if (!enabled) return;
        try {
            if (wakeupFile != null) {
                wakeupFile.close();
                wakeupFile = null;
            }
            if (vadFile != null) {
                vadFile.close();
                vadFile = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the whole data array to the date-named temp file under BASE_DIR, opening it on the
     * first call. After closeTmpFile, the next call reopens it through prepareFile, which deletes
     * the earlier contents.
     */
    public static void writeTmpData(byte[] data, String fileName, String type) {
        if (!enabled) return;
        try {
            if (tmpFile == null) {
                tmpFile = new RandomAccessFile(prepareFile(BASE_DIR + File.separator + tmpFileName), "rw");
            }
            tmpFile.seek(tmpFile.length());
            tmpFile.write(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the whole BASE_DIR tree, including all dump and temp files in it, when the first
     * dash-separated part of today's formatted date differs from that of tmpFileName. The local
     * tmpFile here is a File and shadows the static handle.
     */
    public static void cleanOldFiles() {
        if (!enabled) return;
        String startArrays[] = DateUtils.formatDate(new Date()).split("-");
        String endArrays[] = tmpFileName.split("-");
        if (!startArrays[0].equals(endArrays[0])) {
            File tmpFile = new File(BASE_DIR);
            if (tmpFile.exists()) {
                deleteRecursive(tmpFile);
            }
        }
    }

    /**
     * Children are deleted before their directory because a directory can only be removed once it
     * is empty; when listFiles returns null, the delete is still attempted.
     */
    private static void deleteRecursive(File file) {
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File child : files) {
                    deleteRecursive(child);
                }
                file.delete();
            }
        }
    }

    /**
     * Performs the same create-directory-or-delete-file step as openDumpFile and returns the
     * absolute path for the caller to open.
     */
    private static String prepareFile(String file) {
        File outFile = new File(file);
        if (!outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        } else {
            if (outFile.exists()) {
                outFile.delete();
            }
        }
        return outFile.getAbsolutePath();
    }

    public static void closeTmpFile() {
        if (!enabled) return;
        try {
            if (tmpFile != null) {
                tmpFile.close();
                tmpFile = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
