package com.didi.sdk.tools.widgets.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.didi.sdk.business.view.R

/**
 * A small modal spinner with one line of text; KfLoadingDialogFactory decides its style (with or
 * without the dimmed background).
 */
open class KfLoadingDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.KfDialog) :
    Dialog(context, themeResId) {

    /**
     * Kept so a message set before onCreate is shown once the view exists.
     */
    private var message: CharSequence? = null
    private var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        // Sixteen density-independent pixels: at density 2.0 this is 32 px, and the text gets 16
        // px above it.
        val pad = (16 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.setPadding(pad, pad, pad, pad)
        root.addView(ProgressBar(context))
        val text = TextView(context)
        text.gravity = Gravity.CENTER
        text.setPadding(0, pad / 2, 0, 0)
        text.text = message
        root.addView(text)
        messageView = text
        setContentView(root)
    }

    fun setMessage(msg: CharSequence?) {
        message = msg
        // messageView is null until onCreate, so an earlier message waits in the field.
        messageView?.text = msg
    }

    fun isLoading(): Boolean = isShowing

    companion object {
        @JvmStatic
        fun newInstance(context: Context, msg: CharSequence?, cancelable: Boolean, dimEnable: Boolean,
                        factory: KfLoadingDialogFactory): KfLoadingDialog {
            val dialog = factory.create(context, dimEnable)
            dialog.setMessage(msg)
            dialog.setCancelable(cancelable)
            // Touching outside never cancels, even when cancelable; only the back key does.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
