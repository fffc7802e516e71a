/*
 * Reads the grant-permission timeout from a record config that may be null, as a Long.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordServiceProvider

// 未配置或配置值不大于0时默认180000毫秒
fun RecordServiceProvider.AudioRecordConfig?.getMaxPermisDenyDuration(): Long {
    // A null receiver or a null timeout both become 0, so they fall into the 180000 default. A
    // value of -5 does too.
    val duration = this?.grantPermissionTimeout?.toLong() ?: 0L
    return if (duration > 0) duration else
        180000L
}
