package com.peltelin.driver.home.component.mainview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.DriverServiceManager
import com.peltelin.driver.R
import com.peltelin.driver.sdk.util.LoadingManager

/**
 * Creates the home list adapter on first use, attaches it to the list view and refreshes it with new items.
 */
class ItemListObserver(private val owner: HomeFragmentOnCreateViewListener) : Observer<List<ItemData>> {

    override fun onChanged(list: List<ItemData>) {
        var adapter = owner.homeListAdapter
        // The adapter is created and attached only on the first emission; later emissions reuse it
        // and only refresh its items.
        if (adapter == null) {
            adapter = HomeListAdapter()
            owner.homeListAdapter = adapter
            val homeListView = owner.findCachedViewById(R.id.homeListView) as RecyclerView
            homeListView.adapter = adapter
        }
        adapter.refresh(list)
        // The loading manager is hidden only when signed in, while the loading service dialog is
        // dismissed on every emission, even empty lists.
        val signIn = owner.viewModel.isSignIn()
        if (signIn) {
            LoadingManager.getInstance().dismissDialog()
        }
        DriverServiceManager.getInstance().hideLoading()
    }
}
