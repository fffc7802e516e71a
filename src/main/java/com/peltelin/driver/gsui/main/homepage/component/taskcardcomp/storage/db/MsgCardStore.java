/*
 * Push callback that receives a BroadcastCardEntity, writes its toString to the app log, and hands
 * it to BroadcastCardManager.postInsert. The entity must be non-null, because toString is called
 * on it first.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.push.dispatch.PushCallback;
import com.peltelin.driver.push.dispatch.PushResult;
import com.peltelin.driver.sdk.log.AppLogger;

public class MsgCardStore extends PushCallback<BroadcastCardEntity> {
    @Override
    public void onResult(BroadcastCardEntity broadcastCardEntity, PushResult pushResult) {
        AppLogger.getInstance().log(broadcastCardEntity.toString());
        BroadcastCardManager.postInsert(broadcastCardEntity);
    }
}
