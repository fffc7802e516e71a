package com.peltelin.driver.home.model

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity
import com.peltelin.driver.home.HomeRepository
import com.peltelin.driver.home.component.mainview.ItemData
import com.peltelin.driver.nmodel.NIndexMenuResponse
import com.peltelin.driver.sdk.util.CityIdUtil

/**
 * What one request pass of [HomeRepository] brought: the flags it ran with and each part's answer.
 */
class HomePageInfo {

    /**
     * The flags of the pass that made this info, set when it is delivered.
     */
    private var flags = 0
    private var driverInfo: NIndexMenuResponse.MenuData.DriverInfo? = null
    private var detail: List<NIndexMenuResponse.MenuData.DataItem>? = null
    private var locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse? = null
    private var rewardInfo: RewardInfo? = null
    private var bannerInfo: BannerInfo? = null
    private var rewardCards: List<HomeRewardInfo.RewardData.RewardCard>? = null
    private var blockMessages: List<BroadcastCardEntity>? = null
    private var locPermissionNeeded = false
    /**
     * Volatile, so a write on one thread is seen by a reader on another.
     */
    @Volatile
    private var hasError = false

    fun flags(): Int = flags
    fun setFlags(flags: Int) { this.flags = flags }

    fun pageTitle(): NIndexMenuResponse.MenuData.DriverInfo? = driverInfo
    fun setDriverInfo(driverInfo: NIndexMenuResponse.MenuData.DriverInfo?) { this.driverInfo = driverInfo }

    fun detail(): List<NIndexMenuResponse.MenuData.DataItem>? = detail
    fun setList(list: List<NIndexMenuResponse.MenuData.DataItem>?) { detail = list }

    fun locInfo(): CityIdUtil.NGeoReverseResponse.GeoReverseResponse? = locInfo
    fun setLocInfo(locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse?) { this.locInfo = locInfo }

    fun rewardInfo(): RewardInfo? = rewardInfo
    fun setRewardData(rewardInfo: RewardInfo?) { this.rewardInfo = rewardInfo }

    fun bannerInfo(): BannerInfo? = bannerInfo
    fun setBanner(bannerInfo: BannerInfo?) { this.bannerInfo = bannerInfo }

    fun rewardCards(): List<HomeRewardInfo.RewardData.RewardCard>? = rewardCards
    fun setRewardCards(cards: List<HomeRewardInfo.RewardData.RewardCard>?) { rewardCards = cards }

    fun blockMessages(): List<BroadcastCardEntity>? = blockMessages
    fun setBlockMessages(messages: List<BroadcastCardEntity>?) { blockMessages = messages }

    fun locPermissionNeeded(): Boolean = locPermissionNeeded
    fun setLocPermissionNeeded(needed: Boolean) { locPermissionNeeded = needed }

    fun netError(): Boolean = hasError
    fun setHasError(hasError: Boolean) { this.hasError = hasError }

    /** True while another pass waits to run: its answer replaces this one. */
    fun hasPendingAction(): Boolean = HomeRepository.pendingHandler != null

    /** The header row: the location and the data panel. */
    class HeaderInfo private constructor() : ItemData {
        var locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse? = null
            private set
        var detail: List<NIndexMenuResponse.MenuData.DataItem>? = null
            private set
        var hasBanner = false
            private set

        fun setLocInfo(locInfo: CityIdUtil.NGeoReverseResponse.GeoReverseResponse?) { this.locInfo = locInfo }
        fun setDetail(detail: List<NIndexMenuResponse.MenuData.DataItem>?) { this.detail = detail }
        fun setHasBanner(hasBanner: Boolean) { this.hasBanner = hasBanner }

        /**
         * Type 0 is the header in HomeListAdapter.
         */
        override fun getViewType(): Int = 0
        override fun getItem(): Any = this

        companion object {
            /** A new header with the parts of the previous one, which this pass may replace. */
            @JvmStatic
            fun create(previous: HeaderInfo?): HeaderInfo = HeaderInfo().apply {
                // Parts this pass does not fetch keep their last value. Without a previous header,
                // they start as null and false.
                locInfo = previous?.locInfo
                detail = previous?.detail
                hasBanner = previous?.hasBanner ?: false
            }
        }
    }

    /** The banner row: the reward banners with a picture. */
    class BannerInfo : ItemData {
        var list: List<HomeRewardInfo.RewardData.Banner2>? = null
            private set

        fun setList(list: List<HomeRewardInfo.RewardData.Banner2>?) { this.list = list }

        /**
         * True when at least one banner has a picture, and false for a null or empty list.
         */
        fun hasImage(): Boolean = list?.any { !it.isImageEmpty } == true

        override fun getViewType(): Int = 2
        /**
         * Unlike the other rows, the item is the list, not this object.
         */
        override fun getItem(): Any? = list
    }

    /** The reward list: its head and the activities of its groups, in order. */
    class RewardInfo(val header: HomeRewardInfo.RewardData.Head?, groups: List<HomeRewardInfo.RewardData.CardGroup>?) {
        /**
         * Groups are flattened in order, and a group with a null list adds nothing. Null groups
         * give null.
         */
        val activities: List<HomeRewardInfo.RewardData.CardGroup.ActivityItem>? = groups?.flatMap { it.list ?: emptyList() }
    }

    /** The row shown when there is neither a message nor an activity. */
    class EmptyViewInfo : ItemData {
        /**
         * Type 11 has no branch in HomeListAdapter, so it gets the empty holder.
         */
        override fun getViewType(): Int = 11
        override fun getItem(): Any = this
    }
}
