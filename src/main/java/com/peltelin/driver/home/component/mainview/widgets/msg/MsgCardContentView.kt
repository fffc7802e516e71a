/*
 * Shows a message card's body in one of two layouts inflated into this frame. When only the main
 * text is present, it uses a single multi-line text view. When the sub text is non-empty, it uses
 * a container that holds the main text above the sub text. refresh picks the layout, and each path
 * hides the other's views, so switching back and forth leaves only one layout visible.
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

class MsgCardContentView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last values passed to refresh, compared on the next call so identical input skips all view
     * work; both start null, so a first call with two nulls does nothing.
     */
    private var text: String? = null
    private var subText: String? = null

    /**
     * Read only on the single-text path; set it before refresh, since a refresh with unchanged
     * strings returns before reading it.
     */
    var textLineAutoAdjust = MAX_NO_LIMIT

    companion object {
        private const val HIGH_LIGHT_TEXT_COLOR = "#46648C"

        const val MAX_NO_LIMIT = 0
        const val MAX_TWO_LINE = 1
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_msg_card_content, this, true)
    }

    fun refresh(text: String?, subText: String?) {
        if (TextUtils.equals(this.text, text) && TextUtils.equals(this.subText, subText)) {
            return
        }
        this.text = text
        this.subText = subText
        // The sub text decides the layout: ("A", "B") shows both rows, while ("A", null) or ("A",
        // "") uses the single view.
        if (!TextUtil.isEmpty(subText)) {
            refreshByMultiText(text, subText!!)
        } else {
            refreshByText(text)
        }
    }

    private fun refreshByText(text: String?) {
        findViewById<LinearLayout>(R.id.multiTextContainer)!!.visibility = View.GONE
        findViewById<KfTextView>(R.id.multiLineTextView)!!.let {
            if (textLineAutoAdjust == MAX_TWO_LINE) {
                it.findViewById<KfTextView>(R.id.multiLineTextView)!!.maxLines = Int.MAX_VALUE
            }
            if (!TextUtil.isEmpty(text)) {
                // The main text is parsed as HTML with the highlight color passed in, whereas the
                // sub text on the other path is set as plain text.
                it.text = TextUtil.htmlText(text ?: "", HIGH_LIGHT_TEXT_COLOR)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun refreshByMultiText(text: String?, subText: String) {
        findViewById<KfTextView>(R.id.multiLineTextView)!!.visibility = View.GONE

        findViewById<KfTextView>(R.id.textView)!!.let {
            if (!TextUtil.isEmpty(text)) {
                it.text = TextUtil.htmlText(text ?: "", HIGH_LIGHT_TEXT_COLOR)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<KfTextView>(R.id.subTextView)!!.let {
            if (!TextUtil.isEmpty(subText)) {
                it.visibility = View.VISIBLE
                it.text = subText
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(R.id.multiTextContainer)!!.visibility = View.VISIBLE
    }
}
