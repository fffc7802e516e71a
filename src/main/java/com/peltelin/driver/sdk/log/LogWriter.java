package com.peltelin.driver.sdk.log;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.sdk.context.XJContext;
import com.peltelin.driver.sdk.util.DeviceUtil;
import com.peltelin.driver.sdk.util.FileUtil;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * {@code LogWriter}.
 * <p>
 * Callers build a {@link LogRequest} and call {@link LogRequest#send()}; the
 * action id and params map travel in an {@link Intent} that is handled on a
 * single background thread by {@link #handleIntent(Intent)}, which dispatches
 * to one of the package-private handlers below.
 */
final class LogWriter {

    // Single-thread executor that runs all queued log work in order.
    private static final Executor WRITER_EXECUTOR =
            Executors.newSingleThreadExecutor();

    /**
     * Keeps only the low eight bits after a shift, so each write() gets a value from 0 to 255.
     */
    private static final int BYTE_MASK = 0xFF;

    /** Byte-shift quantities used when writing an int as four bytes. */
    private static final int SHIFT_24 = 24;
    private static final int SHIFT_16 = 16;
    private static final int SHIFT_8  = 8;
    private static final int SHIFT_0  = 0;

    /** Date-stamp pattern appended to {@code <fileName>_} for the daily
     *  log file. */
    private static final String DATE_FORMAT_DAY  = "yyyyMMdd";

    /** Set by appendFileContents once every source line was copied; read on the writer thread. */
    private static boolean renameCopied;

    /** Hand the intent to {@link #WRITER_EXECUTOR}, wrapped in a
     *  {@link LogIntentTask} that calls {@link #handleIntent}. */
    private static void submit(final Intent intent) {
        // There is one worker thread, so requests run strictly in submission order. For example, a
        // rename submitted after a write sees that write's line.
        WRITER_EXECUTOR.execute(new LogIntentTask(intent));
    }

    private LogWriter() {}

    /** Thin request token; owns a params map plus a target action id. */
    static final class LogRequest {
        /**
         * Action 0 matches no case. It is also the value handleIntent uses when the "action" extra
         * is missing, so such an intent does nothing.
         */
        static final int ACTION_WRITE_DAILY  = 2;  // write to the daily file
        static final int ACTION_CLEAN_OLD    = 1;  // clean old files in the work dir
        static final int ACTION_WRITE_PARAMS = 3;  // write timestamped line to named file
        static final int ACTION_RENAME       = 4;  // append to new file + clear original

        private final int action;
        private final HashMap<String, Object> params;

        LogRequest(final int action) {
            this.action = action;
            this.params = new HashMap<String, Object>();
        }

        /**
         * Append a key/value pair into the underlying params map and return
         * the same request for fluent chaining.
         */
        LogRequest put(final String key, final Object value) {
            // params is final and set in the constructor, so it is never null here; a later put
            // with the same key replaces the earlier value.
            if (params != null) {
                params.put(key, value);
            }
            return this;
        }

        /** Fire the request. Builds an {@link Intent} carrying the action
         *  int + params map and hands it to the {@link #WRITER_EXECUTOR}. */
        void send() {
            final Intent intent = new Intent();
            intent.putExtra("action", action);
            // HashMap is Serializable, so the whole map travels as one extra and is read back with
            // getSerializableExtra.
            intent.putExtra("params", params);
            LogWriter.submit(intent);
        }
    }

    /**
     * Central dispatcher. Reads the action int and params map off {@code intent} (the
     * {@link LogRequest} flattens both into the Intent extras) and routes to
     * one of the four handlers.
     */
    @SuppressWarnings("unchecked")
    static void handleIntent(final Intent intent) {
        // This is null when no "params" extra was set. Every case except ACTION_CLEAN_OLD then
        // throws, and LogIntentTask prints the exception.
        final HashMap<String, Object> params =
                (HashMap<String, Object>) intent.getSerializableExtra("params");
        final int action = intent.getIntExtra("action", 0);
        switch (action) {
            case LogRequest.ACTION_CLEAN_OLD:
                FileUtil.cleanOldFiles(XJContext.getWorkDir(),
                        7L * 24L * 60L * 60L * 1000L);
                break;
            case LogRequest.ACTION_WRITE_DAILY:
                if (TextUtils.isEmpty("2021")) {
                    return;
                }
                {
                    // A key that is present with a null value throws here. An absent key gives
                    // null, and the work dir is used instead.
                    final String folder = params.containsKey("folder")
                            ? params.get("folder").toString() : null;
                    String target = folder;
                    if (StringUtils.isEmpty(target)) {
                        target = XJContext.getWorkDir().getAbsolutePath();
                    }
                    final String fileName = params.containsKey("fileName")
                            ? params.get("fileName").toString() : null;
                    final String body = params.containsKey("log")
                            ? params.get("log").toString() : null;
                    // Without a fileName the base name is the literal alone; otherwise the literal
                    // is joined to fileName with "_".
                    if (StringUtils.isEmpty(fileName)) {
                        writeDailyLog(target, "2021", body);
                    } else {
                        writeDailyLog(target, "2021_" + fileName, body);
                    }
                }
                break;
            case LogRequest.ACTION_WRITE_PARAMS:
                writeFromParams(params);
                break;
            case LogRequest.ACTION_RENAME:
                {
                    final String folder = params.containsKey("folder")
                            ? params.get("folder").toString() : null;
                    String target = folder;
                    if (StringUtils.isEmpty(target)) {
                        target = XJContext.getWorkDir().getAbsolutePath();
                    }
                    final String oldName = params.containsKey("originalFileName")
                            ? params.get("originalFileName").toString() : null;
                    final String newName = params.containsKey("newFileName")
                            ? params.get("newFileName").toString() : null;
                    // Order matters: the contents are copied to newName before oldName is emptied,
                    // so the lines survive in the new file.
                    renameCopied = false;
                    renameLogFile(target, oldName, newName);
                    // oldName.txt is emptied only when the whole copy completed.
                    if (renameCopied) {
                        clearFile(target, oldName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /** action 3 — write a timestamped line using the params map. */
    private static void writeFromParams(final HashMap<String, Object> params) {
        final String folder = params.containsKey("folder")
                ? params.get("folder").toString() : null;
        String target = folder;
        if (StringUtils.isEmpty(target)) {
            target = XJContext.getWorkDir().getAbsolutePath();
        }
        final String fileName = params.containsKey("fileName")
                ? params.get("fileName").toString() : null;
        final String body = params.containsKey("log")
                ? params.get("log").toString() : null;
        writeTimestampedLog(target, fileName, body);
    }

    /** action 2 — append a timestamped line to {@code <fileName>_<yyyyMMdd>.txt}. */
    private static void writeDailyLog(final String folder, final String fileName,
            final String body) {
        if (!DeviceUtil.isStorageWritable()) {
            return;
        }
        if (StringUtils.isEmpty(folder) || TextUtils.isEmpty(fileName)) {
            return;
        }
        String dir = folder;
        // The separator is added only when missing, so "dir" and "dir/" build the same path.
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        final String stamp = TimeUtil.formatTime(
                TimeUtil.nowMillis(), DATE_FORMAT_DAY);
        // The day stamp makes a new file each day, for example fileName "x" gives
        // "x_<yyyyMMdd>.txt".
        final String stamped = fileName + "_" + stamp;
        final String prefix = TimeUtil.formatNow("yyyy-MM-dd HH:mm:ss.SSS");
        // Each line is "<yyyy-MM-dd HH:mm:ss.SSS>||<body>". A null body appears as the text
        // "null".
        final String line = prefix + "||" + body;
        appendLine(dir, stamped + ".txt", line);
    }

    /** action 3 — write text with timestamp prefix. */
    private static void writeTimestampedLog(final String folder, final String fileName,
            final String body) {
        if (!DeviceUtil.isStorageWritable()) {
            return;
        }
        // A missing folder was already replaced with the work dir by the caller, so in practice
        // only an empty fileName stops here.
        if (StringUtils.isEmpty(folder) || TextUtils.isEmpty(fileName)) {
            return;
        }
        String dir = folder;
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        final String prefix = TimeUtil.formatNow("yyyy-MM-dd HH:mm:ss.SSS");
        final String line = prefix + "||" + body;
        // Unlike writeDailyLog, there is no date in the name, so one file grows across days.
        appendLine(dir, fileName + ".txt", line);
    }

    /** action 4 — copy body from oldName.txt onto the end of newName.txt. */
    private static void renameLogFile(final String folder, final String oldName,
            final String newName) {
        if (!DeviceUtil.isStorageWritable()) {
            return;
        }
        if (StringUtils.isEmpty(folder) || TextUtils.isEmpty(oldName) || TextUtils.isEmpty(newName)) {
            return;
        }
        // Copying a file onto itself would double its lines, so equal names are skipped.
        if (oldName.equals(newName)) {
            return;
        }
        String dir = folder;
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        final File source = new File(dir + oldName + ".txt");
        final File target = new File(dir + newName + ".txt");
        appendFileContents(source, target);
    }

    /** action 4 — overwrite oldName.txt with empty content. */
    private static void clearFile(final String folder, final String oldName) {
        if (!DeviceUtil.isStorageWritable()) {
            return;
        }
        if (StringUtils.isEmpty(folder) || TextUtils.isEmpty(oldName)) {
            return;
        }
        String dir = folder;
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        final File target = new File(dir + oldName + ".txt");
        FileWriter out = null;
        try {
            if (!target.exists()) {
                target.createNewFile();
            }
            // A FileWriter opened without the append flag truncates, so writing "" leaves the file
            // at zero length.
            out = new FileWriter(target);
            out.write("");
            out.flush();
            out.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copy all lines from source into target (append mode), each preceded by
     * a newline. The source is read as UTF-8.
     */
    private static void appendFileContents(final File source, final File target) {
        java.io.FileWriter out = null;
        try {
            // The target is opened and created before the source is opened. A missing source
            // therefore still leaves an existing, possibly empty, target.
            out = new java.io.FileWriter(target, true);
            java.io.BufferedReader reader;
            // StandardCharsets exists from API 19 (KITKAT); older versions name the charset by
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                reader = new java.io.BufferedReader(
                        new java.io.InputStreamReader(
                                new java.io.FileInputStream(source), StandardCharsets.UTF_8));
            } else {
                reader = new java.io.BufferedReader(
                        new java.io.InputStreamReader(
                                new java.io.FileInputStream(source), "utf-8"));
            }
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is preceded by "\n", so copied text starts on a fresh line after the
                // target's last line.
                out.write("\n");
                out.write(line);
                out.flush();
            }
            reader.close();
            renameCopied = true;
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Open target in append mode, write msg followed by "\n" as UTF-8, flush, close. */
    private static void appendLine(final String folder, final String fileName,
            final String msg) {
        OutputStream out = null;
        try {
            // Append mode: each call adds one line and never overwrites earlier lines.
            out = new FileOutputStream(new File(folder + fileName), true);
            java.io.OutputStreamWriter writer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                writer = new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8);
            } else {
                writer = new java.io.OutputStreamWriter(out, "utf-8");
            }
            writer.write(msg);
            writer.write("\n");
            writer.flush();
            // Closing the writer also closes out. The second close in finally then has no effect.
            writer.close();
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Write {@code value} as 4 big-endian bytes by right-shifting the int and
     * masking each octet with 0xFF.
     */
    private static final void writeInt(final OutputStream out, final int value) throws
            java.io.IOException {
        // Big-endian order, most significant byte first: 0x12345678 is written as 0x12, 0x34,
        // 0x56, 0x78.
        out.write((value >>> SHIFT_24) & BYTE_MASK);
        out.write((value >>> SHIFT_16) & BYTE_MASK);
        out.write((value >>> SHIFT_8) & BYTE_MASK);
        out.write((value >>> SHIFT_0) & BYTE_MASK);
    }

    /**
     * Return {@code String.getBytes()}, or null if it runs out of memory.
     */
    private static byte[] toBytes(final String value) {
        byte[] result = null;
        try {
            // Uses the platform default charset, not the explicit UTF-8 used by the file writers.
            result = value.getBytes();
        } catch (OutOfMemoryError oom) {
            // ignored
        }
        return result;
    }

}
