/*
 * Runs the upgrade side of model loading. checkForUpgrade rate-limits and sends the version-check
 * request, enqueueDownload validates and queues download tasks, and one DownloadWorker thread
 * drains taskQueue a task at a time. DownloadCallback installs each result and removes finished
 * tasks. The class also supplies the version ordering used by ModelLoader and the nested JSON
 * lookups used by VersionCheckCallback.
 */
package com.didi.aoe.upgrade;

import android.content.Context;

import com.anbase.downup.downloads.DownloadTask;
import com.didi.aoe.core.MatchWorker;
import com.didi.aoe.model.ModelOption;
import com.didi.aoe.g.AoeHttpManager;
import com.didi.aoe.g.FileUtil;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionComparator {
    private static VersionComparator INSTANCE = new VersionComparator();
    /**
     * Each URL gets three attempts; checkFlowLimit refuses the fourth and every later one.
     */
    private static final int MAX_FLOW_COUNT = 3;

    /**
     * 单线程下载
     */
    Queue<DownloadTask> taskQueue;
    private Thread workThread;
    final Logger logger = LoggerFactory.getLogger("UpgradeHelper");
    private HashMap<String, Integer> counts = new HashMap<>();

    private VersionComparator() {
        taskQueue = new ConcurrentLinkedQueue<>();
    }

    public static VersionComparator getInstance() {
        return INSTANCE;
    }

    /**
     * Each rejection reports false but still reaches the worker check below, so a worker may start
     * with nothing queued and then exit at once. A URL already queued is refused before its flow
     * count is raised.
     */
    public synchronized void enqueueDownload(Context context,
                                      String url,
                                      String modelName,
                                      String version,
                                      String sign,
                                      final MatchWorker.Callback callback) {
        if (hasPendingTask(url)) {
            callback.onResult(false);
        }else if(checkFlowLimit(url)){
            callback.onResult(false);
        }else if (!isEntryOfFilesDir(context, buildKey(modelName, version))
                || !isEntryOfFilesDir(context, modelName + "_" + version + ".zip")) {
            // Reached when the unpack folder name or the zip name does not resolve to a direct
            // child of the files directory, for example one containing a separator or ...
            callback.onResult(false);
        }else {
            DownloadTask task = new DownloadTask(context, url);
            final String zipPath = buildZipPath(context, modelName, version);
            task.setListener(new DownloadCallback(this, zipPath, sign, modelName, version, context, callback, task));
            task.setFilePath(zipPath);
            taskQueue.add(task);
        }
        // The worker keeps the callback of the call that created it and uses it only when starting
        // a task throws.
        if (workThread == null || !workThread.isAlive()) {
            workThread = new DownloadWorker(this, callback);
            workThread.start();
        }
    }

    private boolean isEntryOfFilesDir(Context context, String name) {
        try {
            // Canonical paths resolve .. and symbolic links, so real locations are compared; an
            // IOException counts as outside.
            File base = new File(FileUtil.getFilesDir(context)).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    private boolean hasPendingTask(String url) {
        for (DownloadTask t : taskQueue) {
            if (url != null && url.equals(t.url)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps an unpacked model only if its config exists and its files pass the signature check. On
     * success it calls FileUtil.deleteDirsExcept with the model folder and mAndv; otherwise it
     * deletes mAndv.
     */
    boolean installLocalModel(Context context, String mAndv) {
        if (ModelLoader.getInstance().isModelPresent(context, mAndv)) {
            ModelOption option = ModelLoader.getInstance()
                    .readDownloadedConfig(context, mAndv);
            if (option != null
                    && ModelLoader.getInstance().isSignatureValid(context, option, mAndv)) {
                FileUtil.deleteDirsExcept(FileUtil.getFilesDir(context),
                        option.getModelDir(), mAndv);
                return true;
            } else {
                FileUtil.deleteDirs(FileUtil.getFilesDir(context), mAndv);
            }
        } else {
            FileUtil.deleteDirs(FileUtil.getFilesDir(context), mAndv);
        }

        return false;
    }

    /**
     * Every call raises the count before deciding, so the calls return false, false, false, then
     * true from then on.
     */
    public boolean checkFlowLimit(String url) {
        int count = 0;
        if (counts.containsKey(url)) {
            count = counts.get(url);
        }
        count += 1;
        // 调试流控策略
        counts.put(url, count);
        logger.warn("checkFlowProtectionStrategy hit: " + count + " url:" + url);
        if (count > MAX_FLOW_COUNT) {
            return true;
        }
        return false;
    }

    /**
     * Keys are searched in iteration order. The search descends into the first nested object met
     * before the key and returns that branch's result even if the key is not there. An absent key
     * gives 0.
     */
    public long findLong(JSONObject root, String key) throws JSONException { // json为双层包装时递归取值
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String k = it.next();
            if (key.equals(k)) {
                return root.getLong(k);
            }
            Object value = root.get(k);
            if (value instanceof JSONObject) {
                return findLong((JSONObject) value, key);
            }
        }
        return 0;
    }

    /**
     * Uses the same search as findLong, returning null when the key is not found along the
     * searched path.
     */
    public String findString(JSONObject root, String key) throws JSONException {
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            String k = it.next();
            if (key.equals(k)) {
                return root.getString(k);
            }
            Object value = root.get(k);
            if (value instanceof JSONObject) {
                return findString((JSONObject) value, key);
            }
        }
        return null;
    }

    public void checkForUpgrade(final Context context, final ModelOption option, final MatchWorker.Callback callback) {
        // When the check URL is over its limit, only an installed, non-contained option reports
        // false; others return silently.
        if (checkFlowLimit(option.getVersionCheckUrl())) {
            if (!"installed".equals(option.getSource()) || option.isContained()) {
                return;
            } else {
                callback.onResult(false);
                return ;
            }
        }
        AoeHttpManager.getInstance(context).request(
                option.getVersionCheckUrl(),
                new VersionCheckCallback(this, option, context, callback));
    }

    /**
     * For example, model a and version 1.2 give a_1.2, the folder used for unpacking and
     * installing.
     */
    String buildKey(String msgTag, String extMsg) {
        return msgTag + "_" + extMsg;
    }

    private String buildZipPath(Context context, String mAndv, String version) {
        return FileUtil.getFilesDir(context) + File.separator + mAndv + "_" + version + ".zip";
    }

    /**
     * 按"."分段比较版本号，先比较每段长度，再按字符串比较:
     * - 相等返回0
     * - `version1`小于`version2`返回负数
     * - `version1`大于`version2`返回正数
     * - 出错时返回0
     *
     * @return int
     */
    public int compareVersion(String version1, String version2){
        try {
            int result = 0;
            String[] versionArr1 = version1.split("\\.");
            String[] versionArr2 = version2.split("\\.");

            int len = Math.min(versionArr1.length, versionArr2.length);

            for (int i = 0; i < len; i++) {
                // Shorter segments rank lower, so 9 against 10 gives -1; segments of equal length
                // are compared as strings.
                result = versionArr1[i].length() - versionArr2[i].length();
                if (result != 0) {
                    break;
                }

                result = versionArr1[i].compareTo(versionArr2[i]);
                if (result != 0) {
                    break;
                }
            }

            // When all shared segments match, more segments ranks higher: 1.2 against 1.2.0 gives
            // 2 - 3 = -1.
            return result == 0 ? versionArr1.length - versionArr2.length : result;
        } catch (Exception e) {
            logger.error("compareVersion failed:", e);
        }

        return 0;
    }
}
