package com.didi.sdk.foundation.tools

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Reads resources through the application context, for code that holds no Context of its own.
 */
object ResourceUtils {

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        // The result is in pixels, rounded to a whole number. A nonzero dimension gives at least
        // one pixel.
        return KfApplication.get().resources.getDimensionPixelSize(id)
    }

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int {
        // ContextCompat picks the colour lookup that fits the running API level.
        return ContextCompat.getColor(KfApplication.get(), id)
    }

    /** Shows the text in the view, which is hidden when the text is empty. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        // Null and "" both hide the view. The text is set first either way.
        view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }
}
