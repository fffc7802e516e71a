/*
 * A view holder for service-notice messages that reuses the normal home message layout and
 * behaviour unchanged. Its build inflates the shared layout id without attaching it to root.
 */
package com.peltelin.driver.home.component.mainview.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltelin.driver.home.component.mainview.viewholder.msg.HomeNormalMsgViewHolder
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity

class ServeNoticeMsgViewHolder(itemView: View):
    HomeNormalMsgViewHolder(itemView) {

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?) : ServeNoticeMsgViewHolder {
            val view = layoutInflater.inflate(HomeNormalMsgViewHolder.LAYOUT_ID, root, false)
            return ServeNoticeMsgViewHolder(view)
        }
    }

    /**
     * Card clicks get only the parent's handling and add nothing of their own.
     */
    override fun performCardClick(msg: BroadcastCardEntity) {
        super.performCardClick(msg)
    }
}
