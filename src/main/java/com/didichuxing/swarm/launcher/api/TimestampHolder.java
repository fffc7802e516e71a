/*
 * Declares a long timestamp that implementers can both set and read back.
 */
package com.didichuxing.swarm.launcher.api;

/**
 * 时间戳接口
 */
public interface TimestampHolder {

    void setTimestamp(long ts);

    long getTimestamp();

}
