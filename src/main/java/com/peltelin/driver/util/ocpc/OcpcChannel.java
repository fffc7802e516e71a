package com.peltelin.driver.util.ocpc;

/**
 * Ocpc渠道逻辑
 */
public interface OcpcChannel {

    /**
     * 保存渠道配置信息
     * @param config 初始化Ocpc配置信息
     */
    public void initialize(OcpcConfig config);

    /**
     * 激活Ocpc
     */
    public void activate();

}
