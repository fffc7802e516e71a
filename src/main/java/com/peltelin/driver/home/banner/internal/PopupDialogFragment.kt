package com.peltelin.driver.home.banner.internal

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.peltelin.driver.home.banner.model.PopupBannerItem

/**
 * The home popup: the banners one after another in a pager. Closing a banner moves to the next one;
 * closing the last one, or closing all, dismisses the popup and tells the dismiss listener.
 */
class PopupDialogFragment : DialogFragment() {

    interface OnDismissListener {
        fun onDismiss()
    }

    private var items: List<PopupBannerItem> = emptyList()
    private var dismissListener: OnDismissListener? = null
    private var pager: ViewPager? = null

    fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    fun showPopups(fragmentManager: FragmentManager, popups: List<PopupBannerItem>) {
        // Set before show, because onViewCreated reads the items to build the adapter.
        items = popups
        // After the manager saved its state, show would throw. These popups are then dropped, not
        // queued.
        if (!fragmentManager.isStateSaved) {
            show(fragmentManager, TAG_POPUP)
        }
    }

    fun isPopupShowing(): Boolean = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewPager = ViewPager(inflater.context)
        // The pager needs an id, because FragmentPagerAdapter tags its page fragments with the
        // container id.
        viewPager.id = View.generateViewId()
        viewPager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pager = viewPager
        return viewPager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background, so only the pages show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The child fragment manager ties the pages to this dialog.
        pager?.adapter = PopupBannerPagerAdapter(childFragmentManager, items, PopupDialogFragmentOnViewCreated1(this))
    }

    /**
     * Closes the banner on screen: the next one shows, or the popup goes when it was the last.
     */
    fun close() {
        val viewPager = pager
        // Advances while a later page exists. With 3 items, pages 0 and 1 move on, and page 2
        // dismisses.
        if (viewPager != null && viewPager.currentItem < items.size - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            dismissPopup()
        }
    }

    fun closeAll() {
        dismissPopup()
    }

    fun dismissPopup() {
        // Skipped when not added. dismissAllowingStateLoss also works after the state is saved.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog goes, back key included, not only through dismissPopup.
        dismissListener?.onDismiss()
    }

    companion object {
        private const val TAG_POPUP = "PopupFragment"
    }
}
