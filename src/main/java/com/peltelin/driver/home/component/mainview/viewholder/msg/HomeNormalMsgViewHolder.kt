/*
 * Binds a BroadcastCardEntity to a message card. refresh skips a message equal to the one already
 * shown. Otherwise it fills the label, title, content, push time, tips text and action button in
 * turn, and adjustSpacing then rearranges the layout from the visibility those steps left. The
 * last bound message is kept in _msg so that clicks on the card or its button can pass it on to
 * performButtonClick or performCardClick. Instances come from build, which inflates the card
 * layout without attaching it to the parent.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.ScreenAdapter
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.TimeUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.google.gson.JsonParser
import com.peltelin.driver.R
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity
import com.peltelin.driver.home.component.mainview.msg.AbsHomeMsgViewHolder
import com.peltelin.driver.home.component.mainview.widgets.msg.MsgCardContentView
import com.peltelin.driver.home.component.mainview.widgets.msg.MsgCardTitleView

/**
 * 消息类
 */
open class HomeNormalMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView),
                                                     View.OnClickListener {
    companion object {

        @JvmStatic
        protected val LAYOUT_ID = R.layout.layout_home_normal_msg_cardview

        /**
         * Inflates with attachToRoot false, so root only supplies layout params and the caller
         * decides when the view is added to it.
         */
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeNormalMsgViewHolder {
            return HomeNormalMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, root, false))
        }

        private const val TITLE_MAX_EMS_10 = 10

        private const val TITLE_MAX_EMS_16 = 16

        private const val TITLE_MAX_EMS_28 = 16
    }

    private val _labelView = itemView.findViewById<KfTextView>(R.id.msg_card_label_view)

    private val _titleView = itemView.findViewById<MsgCardTitleView>(R.id.msg_card_title_view)

    private val _contentView = itemView.findViewById<MsgCardContentView>(R.id.msg_card_content_view)

    private val _tipsTextView = itemView.findViewById<KfTextView>(R.id.msg_card_tips_view)

    private val _timeTextView = itemView.findViewById<KfTextView>(R.id.tv_time)

    private val _btn = itemView.findViewById<KfTextView>(R.id.tv_btn)

    /**
     * Null until the first refresh; onClick dereferences it with !!, so clicks need refresh to
     * have run first.
     */
    private var _msg: BroadcastCardEntity? = null

    init {
        _btn.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

    override fun refresh(msg: BroadcastCardEntity) {
        // A rebind with an equal entity leaves every view as it is; what counts as equal is
        // decided by BroadcastCardEntity's equals.
        if (msg == _msg) {
            return
        }
        _msg = msg
        refreshTagView(msg.mTag, _labelView)

        _titleView.refresh(msg.mTitle, msg.mSubTitle)

        // Only messages from this source turn on the content view's line auto-adjustment before
        // its text is set; nothing in refresh sets it back.
        if (msg.mSource == "kfdriver_location_permission_home_msg") {
            _contentView.textLineAutoAdjust = 1
        }
        _contentView.refresh(msg.mText, msg.mSubText)
        // Push time is taken as seconds; refreshTime multiplies it by 1000 before formatting.
        refreshTime(msg.mPushTime.toLong())
        refreshTips(msg)
        refreshButton(msg.mActionButton)
        // Runs last because it reads the visibility that refreshTagView, refreshTime and
        // refreshButton have just set.
        adjustSpacing()
    }

    private fun refreshTips(entity: BroadcastCardEntity) {
        // 提示文案取自扩展字段 JSON 中的 third_text
        val tips = try {
            // A parse error, a non-object root or a non-string third_text throws, and the catch
            // turns it into null, so bad extension data just hides the tips.
            JsonParser().parse(entity.mExtendValue)?.asJsonObject?.get("third_text")?.asString
        } catch (e: Throwable) {
            null
        }
        if (tips != null && !TextUtil.isEmpty(tips)) {
            _tipsTextView.setText(tips)
            _tipsTextView.setVisibility(VISIBLE)
        } else {
            _tipsTextView.setVisibility(GONE)
        }

    }

    private fun refreshTime(timeInSeconds: Long) {
        // Zero or negative times hide the view. For example, 60 becomes 60000 ms and is formatted
        // as month, day, hour and minute; a null result from the formatter also hides it.
        if (timeInSeconds > 0) {
            val time = TimeUtil.formatTime(timeInSeconds * 1000, "MM月dd日 HH:mm")
            if (time != null) {
                _timeTextView.setText(time)
                _timeTextView.visibility = VISIBLE
                return
            }
        }
        _timeTextView.visibility = GONE
    }

    private fun refreshButton(btnInfo: BroadcastCardEntity.ActionButton?) {
        val title = btnInfo?.mText
        // A missing button or empty button text hides the button.
        if (title != null && !TextUtil.isEmpty(title)) {
            _btn.setText(title)
            _btn.visibility = VISIBLE
        } else {
            _btn.visibility = GONE
        }
    }

    private fun adjustSpacing() {
        // 有按钮时隐藏时间并收窄标题
        if (_btn?.visibility == VISIBLE) {
            if (_timeTextView.visibility == VISIBLE) {
                _timeTextView.visibility = GONE
            }
            _titleView.setMaxEms(TITLE_MAX_EMS_10)
        } else {
            _titleView.setMaxEms(
                TITLE_MAX_EMS_28, TITLE_MAX_EMS_16,
                TITLE_MAX_EMS_28
            )
        }
        // Without a label the title takes the _20_dp top margin; with a label it takes the _15_dp
        // one.
        if (_labelView.visibility == GONE) {
        ScreenAdapter.setTopMargin(_titleView, ResourceUtils.getDimensionPixelSize(R.dimen._20_dp))
    } else {
        ScreenAdapter.setTopMargin(_titleView, ResourceUtils.getDimensionPixelSize(R.dimen._15_dp))
    }
    }

    override fun onClick(v: View) {
        // Routes by view id; clicks on any other view are ignored.
        when (v.id) {
            itemView.id -> performButtonClick(_msg!!)
            _btn.id -> performCardClick(_msg!!)
            else -> {

            }
        }
    }
}
