package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * Open and generic so a response type can fix the payload type; data stays null when the JSON has
 * no "data" field.
 */
open class HomeResponse<T> : BaseNetResponse() {
    @SerializedName("data")
    @JvmField
    var data: T? = null

    /** The reward response answers itself; every other response is not one. */
    open fun asReward(): HomeRewardInfo? = null
}
