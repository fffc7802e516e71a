/*
 * Writes debug lines to AppLogger under one of two fixed tags, prefixing each message with a
 * marker so the two channels can be told apart; for example, logBox("x") logs "BOX:x" under
 * msgboxlist.
 */
package com.peltelin.driver.gsui.msg.util;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 消息日志输出类
 */
public final class MsgLogger {

    private static final String BOX_TAG = "msgboxlist";
    private static final String BOX_PREFIX = "BOX:";
    private static final String HOMEPAGE_DMC_TAG = "homepageDMC";
    private static final String DMC_PREFIX = "DMC:";

    private MsgLogger() {
    }

    public static void logBox(String log) {
        AppLogger.getInstance().d(BOX_TAG, BOX_PREFIX + log);
    }

    public static void logDmc(String log) {
        AppLogger.getInstance().d(HOMEPAGE_DMC_TAG, DMC_PREFIX + log);
    }
}
