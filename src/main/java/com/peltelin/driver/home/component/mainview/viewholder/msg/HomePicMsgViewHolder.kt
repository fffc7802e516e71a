/*
 * Binds a BroadcastCardEntity to a picture message card. refresh skips a message equal to the one
 * shown; otherwise it sets the label and title, renders the content as HTML through
 * TextUtil.htmlText, and loads mLeftPicUrl into the image view. Only the whole card listens for
 * clicks, and onClick hands the last bound message to performButtonClick, so refresh must run
 * before any click.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.msg.AbsHomeMsgViewHolder
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity

class HomePicMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView),
                                             View.OnClickListener {

    companion object {

        private val LAYOUT_ID = R.layout.layout_home_pic_msg_cardview

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomePicMsgViewHolder {
            return HomePicMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, root, false))
        }
    }

    private val _labelView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)

    private val _titleView = itemView.findViewById<KfTextView>(R.id.tv_titlebar_title)

    /**
     * This id is read from a different R class than the layout's other ids.
     */
    private val _contentView = itemView.findViewById<KfTextView>(com.peltelin.driver.twentytwo.R.id.multiLineTextView)

    private val _picView = itemView.findViewById<NetImageView>(R.id.iv_card_with_pic)

    /**
     * Null until the first refresh, after which it holds the message onClick needs.
     */
    private var _msg: BroadcastCardEntity? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun refresh(msg: BroadcastCardEntity) {
        if (msg == _msg) {
            return
        }
        _msg = msg
        refreshTagView(msg.mTag, _labelView)
        // Null title and text become empty strings, so a reused holder never keeps the previous
        // message's text.
        _titleView.text = msg.mTitle ?: ""
        _contentView.text = TextUtil.htmlText(msg.mText
                ?: "", AppInfoService.getInstance().getContext())
        NetImageView.loadImage(_picView, msg.mLeftPicUrl)
    }

    override fun onClick(v: View) {
        when (v.id) {
            itemView.id -> performButtonClick(_msg!!)
            else -> {
            }
        }
    }
}
