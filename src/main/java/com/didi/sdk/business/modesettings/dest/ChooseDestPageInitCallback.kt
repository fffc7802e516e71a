/*
 * Once the intercept dialog has built its view, this inserts the extra page view into the dialog's
 * layout as a sibling placed directly after the content view.
 */
package com.didi.sdk.business.modesettings.dest

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.modesettings.EventTracker
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.dest.intercept.InterceptDialogWithCheckBox

class ChooseDestPageInitCallback(
    private val destView: DestView,
    private val pageView: View
): InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {

    override fun onViewInit() {
        destView.interceptDialog.getView()?.apply {
            findViewById<View>(R.id.content)?.apply {
                // Nothing is inserted if the dialog view, the content view or its parent is
                // missing.
                if (this.parent != null) {
                    // The cast to ViewGroup or addView can throw, for example when pageView
                    // already has a parent. The failure is only logged, so the dialog still shows
                    // without the page.
                    try {
                        // place the page view right after the dialog content
                        val parent = this.parent as ViewGroup
                        parent.addView(pageView, parent.indexOfChild(this) + 1)
                    } catch (e: Exception) {
                        EventTracker.log(e.localizedMessage)
                    }
                }
            }
        }
    }
}
