/*
 * Shows one header data item: its value with the unit in smaller text, its title, and an arrow
 * that appears only when the item has a url. setSubInfoViewData stores the item and refreshes the
 * views only when it differs from the one already held. refreshValueText reads the stored field,
 * so the field must be set before it runs. The view handles its own clicks by opening the item's
 * url and refuses any outside listener.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.CancelOrderApi
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.nmodel.NIndexMenuResponse
import java.util.Objects

class HomeDataPanelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private var subInfo: NIndexMenuResponse.MenuData.DataItem? = null

    init {
        LayoutInflater.from(context).inflate(com.peltelin.driver.R.layout.layout_home_data_panel_item, this, true)
    }

    /**
     * 设置 subInfo 数据，UI上的详细更新。
     */
    fun setSubInfoViewData(info: NIndexMenuResponse.MenuData.DataItem): NIndexMenuResponse.MenuData.DataItem? {
        val last = subInfo
        // 与当前数据相同时不更新
        var new: NIndexMenuResponse.MenuData.DataItem? = info
        // Objects.equals also copes with a null last item; an equal item makes new null, so
        // nothing is redrawn and the caller gets null back to mean no change.
        if (Objects.equals(last, new)) {
            new = null
        }

        if (new != null) {
            subInfo = new
            refreshValueText()
            findViewById<KfTextView>(com.peltelin.driver.R.id.descView)!!.text = new.title
            findViewById<View>(com.peltelin.driver.R.id.descArrow)!!.visibility =
                if (TextUtil.isEmpty(new.url)) View.GONE else View.VISIBLE
            // This calls the super method because the override below throws, and the view
            // registers itself as its own listener.
            super.setOnClickListener(this)
        }

        return new
    }

    /**
     * 更新 valueView，独立逻辑，有特殊细节
     */
    private fun refreshValueText() {
        val subInfo = subInfo
        var styledText: SpannableString? = null
        var wholeNumText: String?
        if (subInfo == null || TextUtil.isEmpty(subInfo.value)) {
            findViewById<KfTextView>(com.peltelin.driver.R.id.valueView)!!.text = ""
            return
        }

        val str = subInfo.value + subInfo.unit
        // A "%" unit is drawn at 0.53 of the value's size; any other unit is drawn at 0.40.
        val subUnitRatio = if ("%" == subInfo.unit) 0.53f else 0.40f
        if (subInfo.value.contains(".")) {
            styledText = TextUtil.smallTextOrNull(str, ".", 0.7f)
            if (!TextUtil.isEmpty(subInfo.unit)) {
                // When the value has a dot, the unit ratio is passed divided by 0.7; for example,
                // 0.40 / 0.7 gives about 0.571 and 0.53 / 0.7 gives about 0.757.
                TextUtil.applyTargetSmallText(styledText, str, subInfo.unit, subUnitRatio / 0.7f)
            }
        } else if (!TextUtil.isEmpty(subInfo.unit)) {
            styledText = TextUtil.targetSmallTextOrNull(str, subInfo.unit, subUnitRatio)
        }
        wholeNumText = str

        val valueTextView = findViewById<KfTextView>(com.peltelin.driver.R.id.valueView)!!
        // The plain string is used when there is no styled text, such as a value with no dot and
        // an empty unit.
        valueTextView.text = styledText ?: wholeNumText
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // This blocks callers from replacing the view's own click handling, which is set in
        // setSubInfoViewData.
        throw IllegalStateException("Unsupported operation")
    }

    override fun onClick(v: View?) {
        val subInfo = subInfo
        // A click on an item with no url does nothing, which matches the arrow being hidden.
        if (subInfo == null || TextUtil.isEmpty(subInfo.url)) return
        CancelOrderApi.getInstance().openUrl(context, subInfo.url)
    }

}
