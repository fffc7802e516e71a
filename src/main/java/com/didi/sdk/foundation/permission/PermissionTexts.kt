package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

/**
 * The texts of the location and storage permission tips, cards and dialogs; those that name the
 * application take its name from [AppInfoService].
 */
object PermissionTexts {
    /**
     * Read on every access, never stored.
     */
    private val appName: String
        get() = AppInfoService.getInstance().appName

    /**
     * Every property is a getter, so each read gives the text for the current resources and
     * locale.
     */
    val requestDescTitle: String get() = getAsString(R.string.permission_location_request_title)
    /**
     * Texts that name the application take it as their placeholder; the titles take none.
     */
    val requestDescContent: String get() = getAsString(R.string.permission_location_request_content, appName)
    val locationDeniedTitle: String get() = getAsString(R.string.permission_location_denied_title)
    val locationDeniedContent: String get() = getAsString(R.string.permission_location_denied_content, appName)
    val deniedTitle: String get() = getAsString(R.string.permission_denied_title)
    val deniedContent: String get() = getAsString(R.string.permission_denied_content, appName)
    val settingsDialogTitle: String get() = getAsString(R.string.permission_location_settings_title)
    val settingsDialogContent: String get() = getAsString(R.string.permission_location_settings_content, appName)
    val openStateTitle: String get() = getAsString(R.string.permission_location_off_title)
    /**
     * The location state texts (off, GPS only, other) take no application name.
     */
    val openStateContent: String get() = getAsString(R.string.permission_location_off_content)
    val adjustStateTitle: String get() = getAsString(R.string.permission_location_gps_only_title)
    val adjustStateContent: String get() = getAsString(R.string.permission_location_gps_only_content)
    val otherStateTitle: String get() = getAsString(R.string.permission_location_other_title)
    val otherStateContent: String get() = getAsString(R.string.permission_location_other_content)
    /**
     * The dialogs reuse the state cards' strings, so changing a state text changes its dialog too.
     */
    val openDialogTitle: String get() = openStateTitle
    val openDialogContent: String get() = openStateContent
    val adjustDialogTitle: String get() = adjustStateTitle
    val adjustDialogContent: String get() = adjustStateContent
    val otherDialogTitle: String get() = otherStateTitle
    val otherDialogContent: String get() = otherStateContent

    /**
     * Of the storage texts, only the denied description names the application.
     */
    fun sdCardRequestTitle(): String = getAsString(R.string.permission_sd_card_request_title)
    fun sdCardRequestDesc(): String = getAsString(R.string.permission_sd_card_request_content)
    fun sdCardDeniedTitle(): String = getAsString(R.string.permission_sd_card_denied_title)
    fun sdCardDeniedDesc(): String = getAsString(R.string.permission_sd_card_denied_content, appName)
}
