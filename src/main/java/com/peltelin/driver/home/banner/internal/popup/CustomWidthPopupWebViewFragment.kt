/*
 * Web-view popup page that hides the title bar and back button and sizes its content to the
 * screen. newInstance packs the data and its URL into the arguments. After the parent's view
 * setup, onViewCreated resizes the close button and hides the placeholder. It then sets the web
 * container to nearly the full screen width, with a height taken from the data's ratio.
 */
package com.peltelin.driver.home.banner.internal.popup

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.didi.sdk.foundation.tools.ResourceUtils
import com.peltelin.driver.R
import com.peltelin.driver.home.banner.model.PopupBannerItem

class CustomWidthPopupWebViewFragment : PopupWebViewFragment() {

    companion object {
        fun newInstance(data: PopupBannerItem.Data): CustomWidthPopupWebViewFragment {
            val args = Bundle().apply {
                putSerializable("key_data", data)
                // Don't show title bar and back button
                putBoolean("webview_has_title_bar", false)
                putBoolean("webview_has_go_back", false)
                putString("webview_url", data.url)
            }

            return CustomWidthPopupWebViewFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set close btn size & margin

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ResourceUtils.getDimensionPixelSize(R.dimen._36_dp),
                ResourceUtils.getDimensionPixelSize(R.dimen._36_dp)
        )

        // Only a top margin is set, pushing the 36 dp square button down by 5 dp.
        params.setMargins(0, ResourceUtils.getDimensionPixelSize(R.dimen._5_dp), 0, 0)

        val closeBtn:AppCompatImageView = requireView().findViewById(R.id.iv_close)

        closeBtn.layoutParams = params

        val viewPlaceHolder = requireView().findViewById<View>(R.id.view_placeholder)

        viewPlaceHolder.visibility = View.GONE

        // Set banner size

        val width = Resources.getSystem().displayMetrics.widthPixels - ResourceUtils.getDimensionPixelSize(R.dimen._10_dp)

        val container: FrameLayout = requireView().findViewById(R.id.web_container)

        // Width is the screen width minus 10 dp; for example, 1080 px minus 30 px at 3x density
        // gives 1050 px.
        container.layoutParams.width =   width
        // Height follows the ratio: 1050 px at ratio 0.5 gives 525 px, with any fraction dropped
        // by toInt.
        container.layoutParams.height =  (width * data.heightRatio).toInt()
        container.requestLayout()
    }
}
