package com.peltelin.driver.home.component.mainview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.home.component.mainview.banner.HomeBannerViewHolder
import com.peltelin.driver.home.component.mainview.emptytips.HomeEmptyViewHolder
import com.peltelin.driver.home.component.mainview.header.HomeHeaderViewHolder
import com.peltelin.driver.home.component.mainview.msg.ServeNoticeMsgViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.msg.HomeNormalMsgViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.msg.HomePicMsgViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.reward.HomeRewardCardViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.reward.RewardListHeaderViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.reward.RewardWebCardViewHolder
import com.peltelin.driver.home.component.mainview.widgets.header.HomeLocationView
import com.peltelin.driver.home.model.HomeRewardInfo
import com.peltelin.driver.sdk.util.CityIdUtil

/**
 * The home page list. Each row's view type picks its holder; a new list is diffed against the shown
 * one, and only the changed rows are bound again.
 */
class HomeListAdapter : RecyclerView.Adapter<HomeListAdapter.AbsViewHolder>() {

    internal var mList: List<ItemData> = emptyList()

    internal val mUpdateCallback: BatchingListUpdateCallback by lazy(HomeListAdapterMUpdateCallbackClosure2(this))

    fun refresh(list: List<ItemData>) {
        // The new list is diffed off the main thread.
        Schedulers.executeOnDiskIO(HomeListAdapterRefreshClosure(this, list))
    }

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int = mList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types without a branch, such as 4, 8, 11 (EmptyViewInfo) and any unknown one, get the
        // empty holder.
        return when (viewType) {
            0 -> HomeHeaderViewHolder.build(inflater, parent)
            1 -> LocationViewHolder(HomeLocationView(parent.context))
            2 -> HomeBannerViewHolder.build(inflater, parent)
            3 -> HomeNormalMsgViewHolder.build(inflater, parent)
            5 -> HomePicMsgViewHolder.build(inflater, parent)
            6 -> ServeNoticeMsgViewHolder.build(inflater, parent)
            7 -> RewardListHeaderViewHolder.build(inflater, parent)
            9 -> HomeRewardCardViewHolder.build(inflater, parent)
            10 -> RewardWebCardViewHolder.build(inflater, parent)
            else -> HomeEmptyViewHolder.build(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full bind. Otherwise each map from DiffCallback is applied in turn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Every payload is cast to a map, which is what getChangePayload makes.
            payloads.forEach { holder.bindPartial(it as Map<String, Any>) }
        }
    }

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: ItemData, position: Int)

        /** Binds only the changed parts a diff names; the keys are the holder's own. */
        open fun bindPartial(payloads: Map<String, Any>) {
        }
    }

    private class LocationViewHolder(private val view: HomeLocationView) : AbsViewHolder(view) {
        override fun bind(itemData: ItemData, position: Int) {
            // The location row's item must be a GeoReverseResponse, or the cast throws.
            view.refresh(itemData.item as CityIdUtil.NGeoReverseResponse.GeoReverseResponse)
        }
    }

    /**
     * Rows are the same when their type (and an activity's id) match; a web card whose ratio or
     * url changed is bound partly, with "r" and "u".
     */
    class DiffCallback(private val oldList: List<ItemData>, private val newList: List<ItemData>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            if (old.viewType != new.viewType) {
                return false
            }
            if (old is HomeRewardInfo.RewardData.CardGroup.ActivityItem && new is HomeRewardInfo.RewardData.CardGroup.ActivityItem) {
                // Activities are matched by id, so a changed activity is updated in place, not
                // removed and inserted.
                return old.activityId == new.activityId
            }
            // Message rows (types 3, 5, 6) are the same only when equal. Any other two rows of one
            // type count as the same row.
            return old.viewType != 3 && old.viewType != 5 && old.viewType != 6 || old == new
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            if (old is HomeRewardInfo.RewardData.RewardCard && new is HomeRewardInfo.RewardData.RewardCard) {
                val payload = HashMap<String, Any>()
                if (old.cardRatio != new.cardRatio) payload["r"] = new.cardRatio
                // A url that became null is left out of the payload.
                if (old.contentUrl != new.contentUrl && new.contentUrl != null) payload["u"] = new.contentUrl
                // Empty when only other fields changed, so the holder gets an empty map.
                return payload
            }
            // null makes every other changed row bind fully.
            return null
        }
    }
}
