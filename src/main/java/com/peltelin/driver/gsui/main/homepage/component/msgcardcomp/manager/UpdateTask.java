/*
 * Writes an entity's current fields, such as the mRead value set by markRead, on the disk IO
 * executor; no refresh event is posted.
 */
package com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager;

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity;

final class UpdateTask implements Runnable {
    final BroadcastCardEntity entity;
    UpdateTask(BroadcastCardEntity entity) { this.entity = entity; }
    @Override public void run() { BroadcastCardManager.updateEntity(entity); }
}
