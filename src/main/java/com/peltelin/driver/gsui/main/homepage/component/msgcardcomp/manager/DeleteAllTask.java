/*
 * Deletes every broadcast card row belonging to the logged-in uid, then posts a RefreshEvent whose
 * changeCount is minus the number of deleted rows.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

import com.didi.sdk.business.api.LoginService;
import com.peltelin.driver.database.room.AppDatabase;

import org.greenrobot.eventbus.EventBus;

final class DeleteAllTask implements Runnable {
    @Override public void run() {
        try {
            int total = AppDatabase.getInstance().broadcastCardDao().deleteByUid(LoginService.getInstance().getUid());
            // For example, 7 deleted rows give changeCount -7 with blockType true; exceptions are
            // dropped, so a failure posts no event.
            EventBus.getDefault().post(new BroadcastCardManager.RefreshEvent(-total, true));
        } catch (Exception ignored) {}
    }
}
