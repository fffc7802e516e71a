/*
 * Swaps which of two views is on screen whenever the observed error flag changes, finding both the
 * list and the error layout through the owner's cached view lookup.
 */
package com.peltelin.driver.home.component.mainview

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R

/**
 * Shows the network error layout instead of the home list while a network error is reported.
 */
class NetErrorObserver(private val owner: HomeFragmentOnCreateViewListener) : Observer<Boolean> {

    /**
     * Each branch leaves exactly one of the two views visible, using GONE so the hidden view also
     * takes no layout space.
     */
    override fun onChanged(isNetError: Boolean) {
        if (isNetError) {
            val homeListView = owner.findCachedViewById(R.id.homeListView) as RecyclerView
            homeListView.visibility = View.GONE
            val errorLayout = owner.findCachedViewById(R.id.net_error_layout) as LinearLayout
            errorLayout.visibility = View.VISIBLE
        } else {
            // A false value restores the list after an error, and the casts throw if either id
            // resolves to another view type or to null.
            val errorLayout = owner.findCachedViewById(R.id.net_error_layout) as LinearLayout
            errorLayout.visibility = View.GONE
            val homeListView = owner.findCachedViewById(R.id.homeListView) as RecyclerView
            homeListView.visibility = View.VISIBLE
        }
    }
}
