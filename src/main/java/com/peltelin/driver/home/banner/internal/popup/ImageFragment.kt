/*
 * Popup page that shows one banner image, loaded by Glide from the data's URL and clipped to
 * rounded corners. newInstance passes the data as a serialized argument, and onCreate reads it
 * back, so every later step depends on it. Tapping the image either opens the link and then closes
 * the whole popup, or closes only this page when there is no link. Show and click events go to the
 * event tracker and the ad track helper.
 */
package com.peltelin.driver.home.banner.internal.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.didi.sdk.business.api.CancelOrderApi
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.outline.OutlineClipper
import com.peltelin.driver.R
import com.peltelin.driver.home.banner.model.PopupBannerItem
import com.peltelin.driver.splash.api.AdTrackHelper
import com.peltelin.driver.util.EventTracker

class ImageFragment : PopupBannerItemFragment() {

    companion object {
        fun newInstance(data: PopupBannerItem.Data): ImageFragment {
            val args = Bundle().apply {
                putSerializable("key_data", data)
            }

            return ImageFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Set only in onCreate; if the argument is missing or of another type, it stays unset and
     * later reads throw.
     */
    private lateinit var mData: PopupBannerItem.Data

    override val data: PopupBannerItem.Data
        get() = mData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments?.getSerializable("key_data") as? PopupBannerItem.Data)?.let {
            mData = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_popup_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageView = view.findViewById<ImageView>(R.id.image_view)

        // Posted so the 18 dp corner clip runs after the current view setup.
        imageView.post {
            OutlineClipper(imageView).applyRadius(ResourceUtils.getDimensionPixelSize(R.dimen._18_dp).toFloat())
        }

        if (!TextUtil.isEmpty(mData.url)) {
            Glide.with(view.context)
                .asDrawable()
                .load(mData.url)
                .listener(ImageLoadRequestListener(this))
                .into(imageView)
        } else {
            // An empty URL is reported as a resource failure instead of loading anything.
            EventTracker.trackMktResourceFail(
                    "d_swan_popup",
                    1,
                    mData.resId)
        }

        imageView.setOnClickListener {
            EventTracker.trackMktResourceClick("", mData.resId)

            if (mData.link != null) {
                CancelOrderApi.getInstance().openUrl(it.context, mData.link!!)

                AdTrackHelper.sendTracks(mData.clickTracks)

                // Waits 300 ms after opening the link before closing every page.
                imageView.postDelayed({
                    closeAll()
                }, 300L)
            } else {
                // Without a link, the tap only closes this page.
                close()
            }
        }

        // close
        val closeButton: ImageView = view.findViewById(com.sdk.poibase.R.id.iv_close)

        closeButton.setOnClickListener(PopupCloseClickListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the show tracks are sent again whenever the page comes back.
        AdTrackHelper.sendTracks(mData.showTracks)
    }
}
