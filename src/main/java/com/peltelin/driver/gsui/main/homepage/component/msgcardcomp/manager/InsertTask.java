/*
 * Stamps a new card with the current uid, stores it, speaks it when shouldHide allows, then posts
 * a +1 RefreshEvent, all on one background thread.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

import com.didi.sdk.business.api.LoginService;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;

import org.greenrobot.eventbus.EventBus;

final class InsertTask implements Runnable {
    final BroadcastCardEntity entity;
    InsertTask(BroadcastCardEntity entity) { this.entity = entity; }
    @Override public void run() {
        // Set before inserting because every query filters rows by LoginService's uid.
        entity.mUid = LoginService.getInstance().getUid();
        BroadcastCardManager.insertEntity(entity);
        BroadcastCardManager.speakEntity(entity);
        // Posted even when the insert failed, since insertEntity swallows its exceptions.
        EventBus.getDefault().post(new BroadcastCardManager.RefreshEvent(1, entity.isPopupType()));
    }
}
