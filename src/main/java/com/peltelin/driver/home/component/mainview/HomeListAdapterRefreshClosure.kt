package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil
import com.didi.sdk.tools.utils.Schedulers

/**
 * Computes the diff between the current and the new list and applies it on the main thread.
 */
class HomeListAdapterRefreshClosure(private val owner: HomeListAdapter, private val list: List<ItemData>) : Function0<Unit> {

    override fun invoke() {
        val diffCallback = HomeListAdapter.DiffCallback(owner.mList, list)
        // Passing true enables move detection, so reordered items animate as moves rather than as
        // a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        // The diff is computed on the calling thread; storing the list and notifying the adapter
        // must happen on the main thread.
        Schedulers.executeOnMainThread(HomeListAdapterRefreshApply(owner, list, diffResult))
    }
}
