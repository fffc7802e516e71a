/*
 * Builds the home header's horizontal data panel, with one HomeDataPanelItemView per data item
 * inside the itemLayout container. refreshPanel reuses child views by index, adds new ones when
 * the list is longer, and then trims the extra trailing children. It hides the whole panel when
 * the list is null or empty. refreshPanelPadding changes only the container's bottom padding.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import com.didi.sdk.foundation.tools.ResourceUtils
import com.peltelin.driver.nmodel.NIndexMenuResponse

/**
 * 首页头部的数据面板View
 */
class HomeDataPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(
            com.peltelin.driver.R.layout.layout_home_data_panel,
            this,
            true
        )
    }

    /**
     * A true argument sets the bottom padding to the _56_5_dp dimension, and false sets it to
     * _30_dp; the top, left and right padding stay as they are.
     */
    fun refreshPanelPadding(exposeBottomPadding: Boolean) {

        val itemLayout = findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!
        val curPaddingTop = itemLayout.paddingTop
        val curPaddingLeft = itemLayout.paddingLeft
        val curPaddingRight = itemLayout.paddingRight
        var paddingRes = com.peltelin.driver.R.dimen._30_dp
        if (exposeBottomPadding) {
            paddingRes = com.peltelin.driver.R.dimen._56_5_dp
        }
        itemLayout.setPadding(
            curPaddingLeft,
            curPaddingTop,
            curPaddingRight,
            ResourceUtils.getDimensionPixelSize(paddingRes)
        )
    }

    /**
     * 刷新系列数据。
     */
    fun refreshPanel(subInfoList: List<NIndexMenuResponse.MenuData.DataItem>?): Boolean {
        if (subInfoList!=null && subInfoList.isNotEmpty()) {
            subInfoList.forEachIndexed { index, subInfo ->
                var subInfoView: HomeDataPanelItemView? = null
                if (index < findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.childCount) {
                    // The cast expects every child of itemLayout to be a HomeDataPanelItemView;
                    // any other kind of child throws a ClassCastException here.
                    subInfoView = findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.getChildAt(index) as HomeDataPanelItemView
                } else {
                    subInfoView = createItemView()
                    findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.addView(subInfoView)
                }
                // The item view skips redrawing when it gets the same data it already holds.
                subInfoView.setSubInfoViewData(subInfo)
            }

            // remove 剩余的 items
            while (findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.childCount > subInfoList.size) {
                // With 4 children and 2 items, this removes index 3 and then index 2, so the views
                // that were just filled are kept.
                findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.removeViewAt(findViewById<LinearLayout>(com.peltelin.driver.R.id.itemLayout)!!.childCount - 1)
            }
            visibility = View.VISIBLE
            return true
        } else {
            // Existing children are not removed here; the panel is only hidden, and a later list
            // reuses those children.
            visibility = View.GONE
            return false
        }
    }

    private fun createItemView(): HomeDataPanelItemView {
        val itemView = HomeDataPanelItemView(context)
        // A width of 0 with a weight of 1 makes every item share the row's width equally.
        itemView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        return itemView
    }

}
