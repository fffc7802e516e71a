package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil

/**
 * Stores the new list in the adapter and dispatches the computed diff to its update callback.
 */
class HomeListAdapterRefreshApply(
    private val owner: HomeListAdapter,
    private val list: List<ItemData>,
    private val diffResult: DiffUtil.DiffResult
) : Function0<Unit> {

    override fun invoke() {
        // The list must be replaced before dispatching, because adapter callbacks triggered by the
        // dispatch read positions from mList.
        owner.mList = list
        diffResult.dispatchUpdatesTo(owner.mUpdateCallback)
    }
}
