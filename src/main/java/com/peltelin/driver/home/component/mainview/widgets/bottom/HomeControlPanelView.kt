/*
 * A bottom bar container that inflates its layout into itself and caches child lookups by id. It
 * registers itself as its own click listener, which makes it clickable, and lets its children take
 * focus before it does.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.peltelin.driver.R

class HomeControlPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var viewCache: HashMap<Int, View?>? = null
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_home_bottom_bar, this, true)
        isFocusable = true
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setOnClickListener(this)
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }


    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Taps on the panel itself end here and trigger nothing further.
     */
    override fun onClick(v: View?) {

    }
}
