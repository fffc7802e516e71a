package com.ralterix.dfbasesdk.webview.scene;

import org.json.JSONObject;

/**
 * 业务场景的顶层接口
 */
public interface Scene {

    /**
     * 场景需要处理特定的JSON消息
     *
     * @param method 消息名称
     * @param data   消息内容
     * @return true - 消息已处理
     */
    boolean handle(String method, JSONObject data);


    /**
     * 关闭场景
     */
    void finish();

}
