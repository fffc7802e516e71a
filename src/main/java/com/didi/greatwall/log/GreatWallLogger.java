/*
 * Wraps the platform Logger, always obtained for the tag "GreatWall", and puts the instance's
 * prefix and "-->" before each message when that prefix is not empty. newDefault has an empty
 * prefix, and forTag uses its argument as the prefix. bundleToString flattens a Bundle for log
 * lines.
 */
package com.didi.greatwall.log;

import android.os.Bundle;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class GreatWallLogger {
    /**
     * 默认TAG
     */
    private final static String TAG = "GreatWall";

    private Logger logger;

    private String prefix = "";

    /**
     * Every instance shares the "GreatWall" logger; only the prefix tells instances apart.
     */
    public GreatWallLogger(String prefix) {
        this.prefix = prefix;
        this.logger = LoggerFactory.getLogger(TAG);
    }

    /**
     * 创建默认的Logger 用TAG-"GreatWall"
     * @return
     */
    public final static GreatWallLogger newDefault() {
        return new GreatWallLogger("");
    }

    /**
     * Example: forTag("ComponentManagerService") turns a message "m" into
     * "ComponentManagerService-->m".
     */
    public final static GreatWallLogger forTag(final String componentId) {
        return new GreatWallLogger(componentId);
    }

    /**
     * 打印debug信息
     * @param message
     */
    public void debug(String message) {
        // Example: prefix "A" and message "m" log "A-->m", while an empty prefix logs "m"
        // unchanged; the other levels follow the same rule.
        if(prefix.length() > 0) {
            logger.debug(prefix + "-->" + message);
        }else {
            logger.debug(message);
        }
    }

    /**
     * 打印info信息
     * @param message
     */
    public void info(String message) {
        if(prefix.length() > 0) {
            logger.info(prefix + "-->" + message);
        }else {
            logger.info(message);
        }
    }

    /**
     * 打印warn信息
     * @param message
     */
    public void warn(String message) {
        if(prefix.length() > 0) {
            logger.warn(prefix + "-->" + message);
        }else {
            logger.warn(message);
        }
    }
    /**
     * 打印warn信息
     * @param message
     * @param throwable
     */
    public void warnWithCause(String message, Throwable throwable) {
        if(prefix.length() > 0) {
            // The throwable is passed through with the prefixed message.
            logger.warn(prefix + "-->" + message, throwable);
        }else {
            logger.warn(message, throwable);
        }
    }
    /**
     * 打印error信息
     * @param message
     */
    public void error(String message) {
        if(prefix.length() > 0) {
            logger.error(prefix + "-->" + message);
        }else {
            logger.error(message);
        }
    }
    /**
     * 打印error信息
     * @param message
     * @param throwable
     */
    public void errorWithCause(String message, Throwable throwable) {
        if(prefix.length() > 0) {
            logger.error(prefix + "-->" + message, throwable);
        }else {
            logger.error(message, throwable);
        }
    }

    /**
     * 获取Bundle中所有key value的值
     * @return
     */
    public static String bundleToString(Bundle bundle){
        // Pairs are appended with no separator in keySet order, so a=1 and b=2 give "a = 1b = 2";
        // a null or empty bundle gives "".
        StringBuilder paramsLog = new StringBuilder();
        if(bundle != null && !bundle.isEmpty()){
            for(String key: bundle.keySet()) {
                paramsLog.append(key).append(" = ").append(bundle.get(key));
            }
        }
        return paramsLog.toString();
    }

}
