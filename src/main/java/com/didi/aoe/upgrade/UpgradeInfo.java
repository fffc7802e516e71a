/*
 * Holds one version-check response: target version, size, download URL and expected zip signature.
 */
package com.didi.aoe.upgrade;

public class UpgradeInfo {
    /**
     * 版本名
     */
    public String version;

    /**
     * 文件大小(Byte)
     */
    public long size;

    /**
     * 下载地址
     */
    public String url;

    public String sign;
}
