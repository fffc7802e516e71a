/*
 * Removes one broadcast card row off the main thread, then posts a -1 RefreshEvent tagged with the
 * entity's popup flag.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

import com.peltelin.driver.database.room.AppDatabase;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;
import com.peltelin.driver.sdk.log.AppLogger;

import org.greenrobot.eventbus.EventBus;

final class DeleteTask implements Runnable {
    final BroadcastCardEntity entity;
    DeleteTask(BroadcastCardEntity entity) { this.entity = entity; }
    @Override public void run() {
        try {
            AppDatabase.getInstance().broadcastCardDao().deleteCard(entity);
            // Posted only after deleteCard returns; if deleteCard throws, the failure is logged
            // and no event is sent.
            EventBus.getDefault().post(new BroadcastCardManager.RefreshEvent(-1, entity.isPopupType()));
        } catch (Exception e) {
            AppLogger.getInstance().info("deleteEntityData fail,because:" + e.getMessage());
        }
    }
}
