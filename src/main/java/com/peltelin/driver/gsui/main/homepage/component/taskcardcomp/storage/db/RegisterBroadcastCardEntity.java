/*
 * Parses a registration message into a card and asks RegisterInfoManager to request fresh data
 * from the server. Unlike parse, it leaves mUid as the JSON gave it, and malformed JSON throws
 * before the request is made.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.peltelin.driver.gsui.main.register.data.RegisterInfoManager;

public class RegisterBroadcastCardEntity extends BroadcastCardEntity {
    /**
     * 登记成功消息
     */
    public static RegisterBroadcastCardEntity parseRegister(String data) throws JsonSyntaxException {
        Gson gson = new Gson();
        RegisterBroadcastCardEntity entity = gson.fromJson(data, RegisterBroadcastCardEntity.class);
        RegisterInfoManager.getInstance().requestFromServer();
        return entity;
    }

}
