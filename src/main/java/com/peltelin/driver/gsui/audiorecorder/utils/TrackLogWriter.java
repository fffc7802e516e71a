/*
 * Appends one log line to TrackUtil's shared pending list, then stores the whole list as JSON
 * under the key log.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import com.google.gson.Gson;

/**
 * 轨迹日志追加任务：将日志加入缓存列表，并以 JSON 形式写入存储
 */
@SuppressWarnings("all")
final class TrackLogWriter implements Runnable {

    final String logLine;

    TrackLogWriter(String line) {
        logLine = line;
    }

    @Override
    public void run() {
        TrackUtil.pendingLogs.add(logLine);
        // Each run rewrites the full list, not just the new line.
        TrackUtil.logWriter.putString("log",new Gson().toJson(TrackUtil.pendingLogs));
    }
}
