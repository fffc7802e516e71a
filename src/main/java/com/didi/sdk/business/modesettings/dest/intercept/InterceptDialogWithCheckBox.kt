/*
 * Dialog fragment built on InterceptDialogFragment that hides the base layout's details view and
 * renders the info's content as HTML. When there is content, the button row gets a top margin;
 * when there is none, the margin is zero. newInstance copies the click callbacks from the
 * DialogInfo onto the fragment and clears them on the info. It then stores the info in the
 * arguments under "intent_intercept_page_info", so the serialized info carries no callbacks. An
 * optional init callback runs right after the base onViewCreated, but only when it was set before
 * the view was created.
 */
package com.didi.sdk.business.modesettings.dest.intercept

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.view.dialog.intercept.InterceptDialogFragment
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.util.ResourceUtil

class InterceptDialogWithCheckBox : InterceptDialogFragment() {
    /**
     * Stays uninitialized unless setOnInterceptPageInitCallBack is called, which is why
     * onViewCreated checks it before use.
     */
    private lateinit var interceptPageInitCallBack: OnInterceptPageInitCallBack
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val details = view.findViewById<View>(R.id.content)
        // findViewById can return null, and the ?. then skips hiding.
        details?.visibility = View.GONE
        // setOnInterceptPageInitCallBack should be called before the view is created; when the
        // fragment is recreated by the system the property may be unset, so it is skipped then.
        if (::interceptPageInitCallBack.isInitialized) {
            interceptPageInitCallBack.onViewInit()
        }
    }

    override fun bindInfo(info: DialogServiceProvider.DialogInfo?) {
        super.bindInfo(info)
        val blv = buttonsLayout
        val buttonsLayoutParams = blv.layoutParams as LinearLayout.LayoutParams
        // A null info throws here, after super.bindInfo has already run.
        if (!TextUtil.isEmpty(info!!.content)) {
            contentView.visibility = View.VISIBLE
            contentView.text =
                TextUtil.htmlText(info.content, AppEnvironment.getInstance().appContext)
            val contentViewLayoutParams = contentView.layoutParams as LinearLayout.LayoutParams
            // The text's alignment comes from the info's contentGravity.
            contentViewLayoutParams.gravity = info.contentGravity
            contentView.layoutParams = contentViewLayoutParams
            // A 34dp gap separates the buttons from the visible text. The else branch drops it to
            // 0 because the text is gone.
            buttonsLayoutParams.topMargin = ResourceUtil.getDimensionPixelSize(context, R.dimen._34_dp)
        } else {
            contentView.visibility = View.GONE
            buttonsLayoutParams.topMargin = 0
        }
        // Reassigning the params applies the changed margin; assigning layoutParams requests a new
        // layout.
        buttonsLayout.layoutParams = buttonsLayoutParams
    }

    companion object {
        fun newInstance(dialogInfo: DialogServiceProvider.DialogInfo): InterceptDialogFragment {
            val dialogFragment = InterceptDialogWithCheckBox()
            dialogFragment.setCloseClickCallback(dialogInfo.closeClickCallBack)
            dialogFragment.setClickCallback(dialogInfo.btnClickCallback)
            dialogInfo.closeClickCallBack = null;
            dialogInfo.btnClickCallback = null;
            val args = Bundle()
            args.putSerializable("intent_intercept_page_info", dialogInfo)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    fun setOnInterceptPageInitCallBack(interceptPageInitCallBack: OnInterceptPageInitCallBack) {
        this.interceptPageInitCallBack = interceptPageInitCallBack
    }

    /**
     * view init data bind callback
     */
    interface OnInterceptPageInitCallBack {
        fun onViewInit()
    }
}
