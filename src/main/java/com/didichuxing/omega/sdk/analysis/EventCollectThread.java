/*
 * Writes tracked events into MMKV batch files from one background thread and records which batches
 * are ready to send. add queues an event; the run loop encrypts each one into the current batch,
 * whose id sits in a temp index while open and moves to a send index when closed, where
 * RecordFileSendThread reads it through getAllMkKey and removes it through removeMkKey. init must
 * run first: it sets the storage paths, promotes batches an earlier process left open, and starts
 * the thread.
 */
package com.didichuxing.omega.sdk.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.didi.security.crypto.CryptManager;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.collector.PersistentInfoCollector;
import com.didichuxing.omega.sdk.common.perforence.RuntimeCheck;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventCollectThread extends Thread {

    /**
     * Unbounded queue, so add never blocks; offer fails only at Integer.MAX_VALUE waiting events.
     */
    private static BlockingQueue<Event> eventQueue = new LinkedBlockingQueue<>();
    final static int mPid = android.os.Process.myPid();
    private final static CryptManager cryptManager = new CryptManager(null, null);
    final static String OMEGA_MMKV_KEY_TEMP_FILE = "omega_mmkv_key_temp_file";
    final static String OMEGA_MMKV_KEY_SEND_FILE = "omega_mmkv_key_send_file";
    static String mRecordRootPath; // 存放路径
    static String mRecordDataPath; // 存放路径
    private static int mSendFileCount = 0;
    private static int mTempFileCount = 0;

    private static class SingletonHolder2 {
        private static EventCollectThread instance = new EventCollectThread();
    }

    // 单利 + 延迟初始化
    private static class SingletonHolder1 {
        /**
         * Created on first use of SingletonHolder1; a second init reaches start on an already
         * started thread, which throws IllegalThreadStateException.
         */
        private static EventCollectThread instance = new EventCollectThread();
    }

    public static void init(Context context) {
        String targetDirPath = context.getFilesDir().getAbsolutePath();
        mRecordRootPath = targetDirPath + File.separator + "omega";
        mRecordDataPath = mRecordRootPath + File.separator + "cache";

        if (TextUtils.isEmpty(MMKV.getRootDir())) {
            String dir = context.getFilesDir().getAbsolutePath();
            MMKV.initialize(dir);
        }

        MMKV mkvTemp = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_TEMP_FILE), mRecordRootPath);
        MMKV mkvSend = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_SEND_FILE), mRecordRootPath);
        // 处理上一次退出还未入库的正在写入的文件
        String[] allTempKeys = mkvTemp.allKeys();
        // Ids still in the temp index belong to batches that were being written when the last
        // process ended; moving them to the send index lets their stored events be uploaded, after
        // which the temp index is emptied.
        if (allTempKeys != null && allTempKeys.length > 0) {
            for (String key : allTempKeys) {
                mkvSend.encode(key, " ");
            }
        }
        mkvTemp.clearAll();
        mkvSend.trim();

        SingletonHolder1.instance.start();
    }

    public static void add(Event event) {
        eventQueue.offer(event);
    }

    private static void addRecordKey(String recordKey) {
        if (TextUtils.isEmpty(recordKey)) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_SEND_FILE), mRecordRootPath);
        mmkv.encode(recordKey, " ");
    }

    static void removeMkKey(String recordKey) {
        if (TextUtils.isEmpty(recordKey)) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_SEND_FILE), mRecordRootPath);
        mmkv.removeValueForKey(recordKey);
        // Post-increment means the trim runs on every 31st removal: removals 1 to 30 see seq 0 to
        // 29, the 31st sees 30, trims and resets the count.
        int seq = mSendFileCount++;
        if (seq >= 30) {
            mmkv.trim();
            mSendFileCount = 0;
        }
    }

    static String[] getAllMkKey() {
        MMKV mmkvWithID = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_SEND_FILE), mRecordRootPath);
        return mmkvWithID.allKeys();
    }

    private static void addTempRecordKey(String recordKey) {
        if (TextUtils.isEmpty(recordKey)) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_TEMP_FILE), mRecordRootPath);
        mmkv.encode(recordKey, " ");
    }


    private static void removeTempMkKey(String recordKey) {
        if (TextUtils.isEmpty(recordKey)) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(getPath(OMEGA_MMKV_KEY_TEMP_FILE), mRecordRootPath);
        mmkv.removeValueForKey(recordKey);

        int seq = mTempFileCount++;
        if (seq >= 30) {
            mmkv.trim();
            mTempFileCount = 0;
        }
    }

    private EventCollectThread() {
        setName("OmegaSDK.EventCollectThread-" + hashCode());
    }

    @Override
    public void run() {
        int eventCount = 0;
        MMKV mmkv = null;
        String seq = null;
        Event event = null;
        List<Event> eventList = null;
        // Release mode blocks in take for one event at a time and closes a batch after
        // EVENT_SEND_QUEUE_MAX_NUMBER writes; debug mode drains up to 30 events per pass, sleeps
        // 1.5 s when idle, and closes after each non-empty pass.
        while (true) {
            try {

                if (OmegaConfig.DEBUG_MODEL) {
                    eventList = new ArrayList<>();
                    eventQueue.drainTo(eventList, 30);
                } else {
                    event = eventQueue.take();
                }

                if (event == null && (eventList == null || eventList.size() == 0)) {
                    if (OmegaConfig.DEBUG_MODEL) {
                        Thread.sleep(1500);
                    }
                    continue;
                }

                // A new batch starts after each close; its id joins the process id, the time in ms
                // and a sequence value, and is listed as temp before the file opens.
                if (eventCount == 0 || mmkv == null) {
                    // create mmkv
                    seq = "omega_e_cache_" + mPid + "_" + System.currentTimeMillis() + "_" + PersistentInfoCollector.getSeqSafe();
                    // 临时文件
                    addTempRecordKey(seq);
                    mmkv = MMKV.mmkvWithID(seq, mRecordDataPath);
                }

                if (event != null) {
                    // Each event is stored under its own seq as key, as encrypted JSON; a repeated
                    // seq overwrites the earlier entry.
                    mmkv.encode(String.valueOf(event.getSeq()), cryptManager.encrypt(CommonUtil.getKey(), event.toJson()));
                }

                if (OmegaConfig.DEBUG_MODEL && eventList != null && eventList.size() > 0) {
                    for (Event e : eventList) {
                        mmkv.encode(String.valueOf(e.getSeq()), cryptManager.encrypt(CommonUtil.getKey(), e.toJson()));
                    }
                }

                // Counts passes, not events: in debug mode a pass of up to 30 events counts once.
                eventCount++;

                if (eventCount < OmegaConfig.EVENT_SEND_QUEUE_MAX_NUMBER && !OmegaConfig.DEBUG_MODEL) {
                    continue;
                }

                if (mmkv != null) {
                    mmkv.close();
                }

                // The id enters the send index before it leaves the temp index, so a crash between
                // the two steps leaves it in both and init promotes it again.
                try {
                    addRecordKey(seq);
                    removeTempMkKey(seq);

                    // Release mode only signals the sender thread; debug mode uploads on this
                    // thread.
                    if (!OmegaConfig.DEBUG_MODEL) {
                        RecordFileSendThread.getInstance().wakeup();
                    } else {
                        RecordFileSendThread.sendEvent();
                    }
                } catch (Throwable e) {
                    // ignore
                }
                // reset
                seq = null;
                mmkv = null;
                eventCount = 0;

            } catch (Throwable ex) {
            } finally {
                // Cleared every pass so nothing is written twice; an error mid-pass drops only the
                // event in hand and keeps the open batch.
                event = null;
                eventList = null;
            }
        }
    }

    /**
     * Processes other than the main one get the suffix from RuntimeCheck.getProcessNameInMD5, so
     * each keeps its own indexes; an empty id gives empty.
     */
    static String getPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!RuntimeCheck.IsMainProcess()) {
            path = path + "_" + RuntimeCheck.getProcessNameInMD5();
        }
        return path;
    }
}
