/*
 * Reads the largest allowed location age, in seconds, from a remote toggle's experiment.
 */
package com.peltelin.driver.upload

import com.didi.sdk.business.api.ApolloServiceProvider

class LocationReportApollos {
    companion object {
        //司机端轨迹上报时间合法性校验
        const val HHDRIVER_LOCATION_REPORT_VALIDATE = "hhdriver_location_report_validate"
        private const val MAX_LOC_AGE_DEFAULT = Int.MAX_VALUE
        @JvmStatic
        fun getMaxLocAgeInSeconds(): Int {
            // Falls back to Int.MAX_VALUE, so in effect no age limit applies, when the toggle is
            // not allowed or the experiment yields null.
            return (ApolloServiceProvider.getService().getToggle(HHDRIVER_LOCATION_REPORT_VALIDATE).takeIf { it.allow() }?.getExperiment()?.getParam("loc_age_v2",
                MAX_LOC_AGE_DEFAULT) as Int?)
                ?: MAX_LOC_AGE_DEFAULT
        }
    }
}
