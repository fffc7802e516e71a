/*
 * A vertically stacked, horizontally centred button that inflates an icon-and-text layout into
 * itself and fills it from styled attributes at construction. refresh can swap both later. Its
 * views are found through getCachedView, which keeps findViewById results in a lazily created map
 * and can be overridden by subclasses.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

open class HomeBottomBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_home_bottom_btn, this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HomeBottomBtn)
        // Index 1 supplies the drawable and index 0 the label. A missing label becomes an empty
        // string, and a missing drawable is passed on as 0.
        val resourceId = typedArray.getResourceId(1, 0)
        val string = typedArray.getString(0) ?: ""
        refresh(resourceId, string)
        typedArray.recycle()
    }

    fun refresh(@DrawableRes iconResId: Int, desc: String) {
        (getCachedView(R.id.iconView) as AppCompatImageView).setImageResource(iconResId)
        (getCachedView(R.id.descView) as KfTextView).text = desc
    }

    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // getOrPut stores a null lookup but treats it as absent next time, so an id that is not
        // found is searched again on every call.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

    open fun clearCache() {
        viewCache?.clear()
    }
}
