package com.didi.sdk.foundation.tools

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Small view helpers over the application's resources.
 */
object UiTools {

    @JvmStatic
    fun getString(@StringRes id: Int): String = KfApplication.get().getString(id)

    /** Shows the text and runs onShown; an empty text is not shown and runs onEmpty instead. */
    @JvmStatic
    fun setTextWithCallbacks(view: TextView, text: CharSequence?, onShown: () -> Unit, onEmpty: () -> Unit) {
        // Null and "" count as empty. The view then keeps its old text and visibility.
        if (TextUtils.isEmpty(text)) {
            onEmpty()
        } else {
            view.text = text
            onShown()
        }
    }
}
