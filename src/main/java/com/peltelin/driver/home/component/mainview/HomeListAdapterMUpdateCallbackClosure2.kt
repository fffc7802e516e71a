package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback

/**
 * Lazily creates the batching update callback that forwards list updates to the adapter.
 */
class HomeListAdapterMUpdateCallbackClosure2(private val owner: HomeListAdapter) : Function0<BatchingListUpdateCallback> {

    override fun invoke(): BatchingListUpdateCallback {
        val adapter = AdapterListUpdateCallback(owner)
        // Batching coalesces consecutive diff operations of the same kind into single adapter
        // notifications instead of one notification per item.
        return BatchingListUpdateCallback(adapter)
    }
}
