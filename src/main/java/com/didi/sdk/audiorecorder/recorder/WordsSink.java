/*
 * Single-method callback that receives detected words as an untyped object.
 */
package com.didi.sdk.audiorecorder.recorder;

/**
 * 敏感词回调接口
 */
public interface WordsSink {
    void accept(Object words);
}
