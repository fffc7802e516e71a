/*
 * Hosts the home screen inside a FragmentActivity and switches its content area between a native
 * home page and a web page. Driver info published by the activity-scoped HomeViewModel picks the
 * page: registration status 0 shows the web page at the given URL, and any other status shows the
 * native page. Observation of that data and of the activity lifecycle begins when the view is
 * attached and ends when it is detached. On activity start it sets the page state and calls the
 * view model's post-location step.
 */
package com.peltelin.driver.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.api.BusinessEventRegistry
import com.didi.sdk.foundation.hybrid.HybridFragmentFactory
import com.didi.sdk.foundation.hybrid.view.HybridFragment
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeFragmentOnCreateViewListener
import com.peltelin.driver.nmodel.NIndexMenuResponse

class HomeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr), Observer<NIndexMenuResponse.MenuData.DriverInfo>, LifecycleObserver {

    companion object {
        private const val LOG_PREFIX = "MainView -> "
        /**
         * Argument key under which each page made by createPage stores its tag; showPage reads it
         * to find and remove the other pages.
         */
        private const val KEY_TAG = "tag"

        private const val TAG_HOME = "page_home"
        private const val TAG_WEB = "page_web"
    }

    private var fragmentManager: FragmentManager
    /**
     * Last page shown; showPage compares against it so that onPageSelected fires only when a web
     * page newly becomes current.
     */
    private var currentPage: Fragment? = null
    private var viewModel: HomeViewModel
    private var lifecycle: Lifecycle

    init {
        // The fragment manager, lifecycle and view model all come from the activity, so any other
        // kind of context is rejected at construction.
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
        val activity = context as FragmentActivity
        fragmentManager = activity.supportFragmentManager
        lifecycle = activity.lifecycle
        orientation = VERTICAL
        // Scoped to the activity's ViewModelStore, so this view gets the same HomeViewModel
        // instance as other users of that store.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeViewModel::class.java)
        LayoutInflater.from(context).inflate(R.layout.layout_home_activity_view, this, true)
    }

    override fun onAttachedToWindow() {
        lifecycle.addObserver(this)
        // The activity is the owner here, so the matching removeObserver on detach is what keeps a
        // detached view from receiving updates.
        viewModel.pageTitleInfo.observe(context as LifecycleOwner, this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        lifecycle.removeObserver(this)
        viewModel.pageTitleInfo.removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onChanged(driverInfo: NIndexMenuResponse.MenuData.DriverInfo?) {
        // A null update is ignored and leaves the current page in place.
        driverInfo?.let {
            it.titleImgUrl?.let {
                ImageLoader.loadImage(findViewById<NetImageView>(R.id.logoView), it, HomeLogoLoadCallback(this))
            }
            if (it.regStatus == 0) {
                showPage(TAG_WEB, it.regUrl)
            } else {
                showPage(TAG_HOME)
            }
        }
    }

    /**
     * A page found by its tag is reused, so url matters only when a new web page is created; an
     * existing web page keeps the URL it was created with.
     */
    private fun showPage(tag: String, url: String? = null) {
        var target = fragmentManager.findFragmentByTag(tag)
        if (target == null) {
            target = createPage(tag, url)
        }
        fragmentManager.beginTransaction()
            .apply {
                // Other tagged pages are removed first; then a page already added is shown and a
                // new page is added.
                fragmentManager.fragments.filter {
                    // Fragments with no arguments or without the tag key are never removed, so
                    // only pages made by createPage are affected.
                    it.arguments?.run {
                        containsKey(KEY_TAG) && getString(KEY_TAG) != tag
                    } ?: false
                }.forEach {
                    remove(it)
                }
                // A page that is being removed is added again rather than shown.
                if (target.isAdded && !target.isRemoving) {
                    show(target)
                } else {
                    add(R.id.page, target, tag)
                }
            }
            .commit()

        if (target != currentPage && target is HybridFragment) {
            target.onPageSelected()
        }
        currentPage = target
    }

    private fun createPage(tag: String, url: String? = null): Fragment {
        val fragment = when (tag) {
            TAG_HOME -> HomeFragmentOnCreateViewListener()
            TAG_WEB -> HybridFragmentFactory.createFragment(url)
            else -> throw IllegalStateException("Unknown type of home page.($tag)")
        }
        // Arguments already set by the factory are kept and only get the tag added; a new bundle
        // is created only when there are none.
        fragment.arguments?.run {
            putString(KEY_TAG, tag)
        } ?: let {
            fragment.arguments = bundleOf(KEY_TAG to tag)
        }
        return fragment
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        BusinessEventRegistry.getInstance().setPageState("home")
        viewModel.doSomethingAfterGetLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }
}
