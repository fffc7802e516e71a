/*
 * On success it writes the reward head and groups, the banners and the reward cards into the
 * handler's pageInfo, dropping empty entries and storing null instead of an empty list. A failure
 * only sets the error flag, and an error response leaves pageInfo unchanged.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.home.model.HomeRewardInfo
import com.peltelin.driver.home.model.HomePageInfo

/**
 * Reward info callback for RequestHandler.
 */
class RewardInfoCallback internal constructor(
    private val handler: HomeRepository.RequestHandler,
    onSuccess: () -> Unit,
    onError: () -> Unit
) : HomeRepository.InnerCallback<HomeRewardInfo>(onSuccess, onError) {

    override fun onResponseError(result: HomeRewardInfo?) {
        // Intentionally empty — no HomePageInfo mutation
    }

    override fun onFail(info: BaseNetResponse?) {
        val pi = handler.pageInfo.also { it.hasPendingAction() }
        pi.setHasError(true)
    }

    override fun onResponseSuccess(response: HomeRewardInfo) {
        val rewardData = response.data
        val pi = handler.pageInfo
        // For example, two groups that are both empty are filtered to an empty list, and takeIf
        // turns that into null.
        val cardGroups = rewardData?.cardGroups
            ?.filter { !it.isEmptyGroup() }
            ?.takeIf { it.isNotEmpty() }
        // A RewardInfo is stored even when response.data is null, with a null head and null
        // groups.
        pi.setRewardData(HomePageInfo.RewardInfo(rewardData?.head, cardGroups))
        val bd = handler.pageInfo
        val filtered = rewardData?.banners?.filter { !it.isImageEmpty }
        // isNullOrEmpty covers both missing banners and banners that were all filtered out as
        // image-empty.
        bd.setBanner(
            if (filtered.isNullOrEmpty()) null
            else HomePageInfo.BannerInfo().apply { setList(filtered) }
        )
        val rc = handler.pageInfo
        rc.setRewardCards(
            rewardData?.rewardCards
                ?.filter { !it.isContentEmpty }
                ?.takeIf { it.isNotEmpty() }
        )
    }

}
