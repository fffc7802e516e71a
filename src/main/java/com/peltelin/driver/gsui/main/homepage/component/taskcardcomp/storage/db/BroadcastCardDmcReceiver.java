package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager;
import com.peltelin.driver.push.dispatch.PushCallback;
import com.peltelin.driver.push.dispatch.PushResult;

/**
 * Takes the message cards the unified push channel hands on (the card's JSON as the result data)
 * and stores each one that parses.
 */
public class BroadcastCardDmcReceiver extends PushCallback<Object> {

    @Override
    public void onResult(Object data, PushResult result) {
        // A push with no data is ignored.
        if (data == null) {
            return;
        }
        // The data's toString text is parsed; a card that fails to parse (null) is dropped, not
        // stored.
        BroadcastCardEntity entity = BroadcastCardEntity.parse(data.toString());
        if (entity != null) {
            BroadcastCardManager.postInsert(entity);
        }
    }
}
