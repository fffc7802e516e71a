/*
 * Uploads the batch files written by EventCollectThread from one background thread that starts
 * itself on first getInstance. Each pass reads the send index and, per batch, decrypts its events
 * into one record, attaches a record sequence, packs and sends it, then deletes the file and its
 * index entry. wakeup cuts the idle sleep short when a batch closes; in debug mode the collector
 * calls sendEvent directly and this thread only sleeps.
 */
package com.didichuxing.omega.sdk.analysis;

import android.text.TextUtils;

import com.didi.security.crypto.CryptManager;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.backend.UploadStrategy;
import com.didichuxing.omega.sdk.common.collector.PersistentInfoCollector;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.common.record.EventsRecord;
import com.didichuxing.omega.sdk.common.record.RecordFactory;
import com.didichuxing.omega.sdk.common.record.RecordStorage;
import com.didichuxing.omega.sdk.common.transport.FileTooLargeException;
import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/* 事件Event打包并发送Backend的发送线程，
 * 中间的多个Event缓存在EventCollectThread
 * EventCollectThread满了时触发,
 * 或者定时触发*/
public class RecordFileSendThread extends Thread {
    private static final long VERY_SHORT_SLEEP_INTERVAL = 7 * 1000L;
    /**
     * isUploading is true during a pass so wakeup does not interrupt it, while isSendEvent notes
     * that a batch arrived meanwhile and makes the loop skip its next sleep.
     */
    private static volatile boolean isUploading = false;
    private static volatile boolean isSendEvent = false;
    private static boolean isFirstStart = true;

    private final static CryptManager cryptManager = new CryptManager(null, null);

    private static class SingletonHolder {
        private static RecordFileSendThread instance = new RecordFileSendThread();
    }

    public static RecordFileSendThread getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The thread starts in its constructor, so the first getInstance is what launches uploads.
     */
    private RecordFileSendThread() {
        setName("OmegaSDK.RecordFileSendThread");
        start();
    }

    public void wakeup() {
        isSendEvent = true;
        if (isUploading) {
            return;
        }
        this.interrupt();
    }

    @Override
    public void run() {
        while (true) {
            // The first pass waits 7 s, or less if wakeup interrupts; either way this delay
            // happens once.
            if (isFirstStart) {
                try {
                    Thread.sleep(VERY_SHORT_SLEEP_INTERVAL);
                    isFirstStart = false;
                } catch (InterruptedException e) {

                } finally {
                    isFirstStart = false;
                }
            }
            if (!OmegaConfig.DEBUG_MODEL) {
                isUploading = true;
                sendEvent();
                isUploading = false;
                // 既没有唤醒 & 不是 debug 模式则休眠
                if (!isSendEvent && !OmegaConfig.DEBUG_MODEL) {
                    // Without a wakeup during the pass the thread sleeps
                    // SEND_EVENT_BACKEND_THREAD_RUN_INTERVAL; with one, the next pass starts at
                    // once to pick up the new batch.
                    try {
                        Thread.sleep(OmegaConfig.SEND_EVENT_BACKEND_THREAD_RUN_INTERVAL);
                    } catch (InterruptedException e) {
                    }
                }
                // reset 是否发送事件
                isSendEvent = false;
            } else {
                try {
                    Thread.sleep(OmegaConfig.SEND_EVENT_BACKEND_THREAD_RUN_INTERVAL);
                } catch (InterruptedException e) {
                }
            }
        }
    }


    /**
     * An exception ends the whole pass and leaves the remaining batches for the next one.
     */
    static void sendEvent() {
        try {
            String[] keys = EventCollectThread.getAllMkKey();
            if (keys == null || keys.length <= 0) {
                return;
            }
            for (String key : keys) {
                sendEvent(key);
            }
        } catch (Throwable ignore) {
        }
    }


    private static void sendEvent(String recordKey) {
        EventsRecord record = null;
        MMKV mmkv = null;
        try {
            mmkv = MMKV.mmkvWithID(recordKey, EventCollectThread.mRecordDataPath);
            String[] keys = mmkv.allKeys();
            // A listed batch with no keys is removed from the index and the disk without sending.
            if (keys == null || keys.length <= 0) {
                // 异常处理
                mmkv.close();
                mmkv = null;
                removeMmkvFile(recordKey);
                return;
            }
            EventsRecord recordUpload = RecordFactory.createEventsRecord();

            for (String key : keys) {
                // The seq entry is record metadata written below, not an event.
                if ("seq".equals(key)) {
                    continue;
                }
                String eventStr = mmkv.decodeString(key);
                if (TextUtils.isEmpty(eventStr)) {
                    continue;
                }
                // An entry that fails to decrypt or parse is skipped, so one bad event does not
                // hold up the rest of the batch.
                try {
                    String jsonStr = cryptManager.decrypt(CommonUtil.getKey(), eventStr);
                    if (TextUtils.isEmpty(jsonStr)) {
                        continue;
                    }

                    Event event = Event.fromJson(jsonStr);
                    if (event != null) {
                        recordUpload.addEvent(event);
                    }
                } catch (Throwable ignore) {
                }
            }
            // seq
            if (!OmegaConfig.DEBUG_MODEL) {
                // The record sequence is saved into the batch on first send and reused on later
                // tries, so a retried batch keeps the same seq; debug uploads carry none.
                if (mmkv.containsKey("seq")) {
                    recordUpload.put("seq", mmkv.decodeLong("seq"));
                } else {
                    long seq = PersistentInfoCollector.getRecordSeqSync("s_seq");
                    mmkv.encode("seq", seq);
                    recordUpload.put("seq", seq);
                }
            }
            record = recordUpload;
        } catch (Throwable ignore) {
            return;
        } finally {
            if (mmkv != null) {
                mmkv.close();
            }
        }

        if (record == null) {
            return;
        }

        // FileTooLargeException falls through and the batch is deleted; any other failure returns
        // early and keeps the batch for a later pass.
        try {
            byte data[] = RecordStorage.packRecord(record);
            UploadStrategy.sendRecord(record, data, recordKey);
            record = null;
        } catch (FileTooLargeException e) {
        } catch (Throwable e) {
            return;
        }
        // delete record
        removeMmkvFile(recordKey);
    }

    /**
     * Removes the index entry first, then the data file and its .crc, plus a pair named by the MD5
     * hex of the full path; errors are swallowed.
     */
    private static void removeMmkvFile(String recordKey) {
        try {
            EventCollectThread.removeMkKey(recordKey);
            String path = EventCollectThread.mRecordDataPath + File.separator + recordKey;
            RecordStorage.deleteMmkvRecordFile(path);
            RecordStorage.deleteMmkvRecordFile(path + ".crc");
            String md5 = getMD5Str(path);
            if (!TextUtils.isEmpty(md5)) {
                RecordStorage.deleteMmkvRecordFile(EventCollectThread.mRecordDataPath + File.separator + md5);
                RecordStorage.deleteMmkvRecordFile(EventCollectThread.mRecordDataPath + File.separator + md5 + ".crc");
            }
        } catch (Throwable ignore) {
        }
    }

    private static final String MMKV_CRC = ".crc";

    private static String getMD5Str(String path) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(path.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        byte[] byteArray = messageDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();

        // Each byte is masked to 0..255 and written as two hex digits, padding with 0: byte -1
        // gives ff, byte 10 gives 0a, so 16 bytes give 32 characters.
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }

}
