package com.peltelin.driver.home.component.mainview

import android.view.View

/**
 * The retry of the network error view: the page asks again a moment after the tap.
 */
class HomeFragmentOnCreateViewClosure3(val owner: HomeFragmentOnCreateViewListener) : View.OnClickListener {

    override fun onClick(v: View) {
        // After 300 ms, refreshDelayed runs, and it checks that the fragment is still added.
        v.postDelayed(DelayedRefreshRunnable(this), 300L)
    }
}
