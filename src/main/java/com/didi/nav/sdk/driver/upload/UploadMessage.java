/*
 * One long-connection message, made of a type code and raw payload bytes.
 */
package com.didi.nav.sdk.driver.upload;

/**
 * 上传消息封装。
 */
public class UploadMessage {
    public byte[] payload;
    public int type;
}
