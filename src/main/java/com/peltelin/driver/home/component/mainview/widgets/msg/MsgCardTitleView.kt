/*
 * Shows a message card's title either alone in one multi-line view or, when a subtitle is
 * non-empty, as a title plus subtitle in a container. refresh caches the last pair and returns
 * early when both are equal, so repeated calls with the same strings leave the views untouched.
 * Titles are set as plain text, and setMaxEms sizes the three views independently of refresh.
 */
package com.peltelin.driver.home.component.mainview.widgets.msg

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

class MsgCardTitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var subTitle: String? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_msg_card_title, this, true)
    }

    fun refresh(title: String?, subTitle: String?) {
        if (TextUtils.equals(this.title, title) && TextUtils.equals(this.subTitle, subTitle)) {
            return
        }
        this.title = title
        this.subTitle = subTitle
        if (!TextUtil.isEmpty(subTitle)) {
            refreshByMultiTitle(title, subTitle!!)
        } else {
            refreshByTitle(title)
        }
    }

    /**
     * Hides the title-plus-subtitle container before showing the single view, so a title that
     * arrives empty hides both and the card shows no title.
     */
    private fun refreshByTitle(title: String?) {
        findViewById<LinearLayout>(R.id.multiTitleContainer)!!.visibility = View.GONE
        findViewById<KfTextView>(R.id.multiLineTitleView)!!.let {
            if (!TextUtil.isEmpty(title)) {
                it.text = title ?: ""
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun refreshByMultiTitle(title: String?, subTitle: String) {
        findViewById<KfTextView>(R.id.multiLineTitleView)!!.visibility = View.GONE

        findViewById<KfTextView>(R.id.titleView)!!.let {
            if (!TextUtil.isEmpty(title)) {
                it.text = title ?: ""
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<KfTextView>(R.id.subTitleView)!!.let {
            if (!TextUtil.isEmpty(subTitle)) {
                it.visibility = View.VISIBLE
                it.text = subTitle
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(R.id.multiTitleContainer)!!.visibility = View.VISIBLE
    }

    /**
     * Needs at least one value, since the first is read unconditionally. That value sizes the
     * single title view and stands in for any missing later value, so setMaxEms(8, 6) gives the
     * title 6 and the subtitle 8.
     */
    fun setMaxEms(vararg maxEms: Int) {
        findViewById<KfTextView>(R.id.multiLineTitleView)?.setMaxEms(maxEms[0])
        findViewById<KfTextView>(R.id.titleView)?.setMaxEms(if (maxEms.size > 1) maxEms[1] else maxEms[0])
        findViewById<KfTextView>(R.id.subTitleView)?.setMaxEms(if (maxEms.size > 2) maxEms[2] else maxEms[0])
    }
}
