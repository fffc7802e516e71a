/*
 * Push receiver that parses each JSON message into a broadcast card entity and posts it for
 * insertion. A message that parses to null is silently dropped.
 */
package com.peltelin.driver.home

import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity
import com.peltelin.driver.sdk.push.PushMessageReceiver
import org.json.JSONObject

class MarketingMessageListener internal constructor(pushType: Int) : PushMessageReceiver(pushType) {

    override fun onJsonData(msg: JSONObject) {
        val bean = BroadcastCardEntity.parse(msg.toString())
        if (bean != null) {
            BroadcastCardManager.postInsert(bean)
        }
    }
}
