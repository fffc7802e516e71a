/*
 * Configures the shared logger with size limits, upload and working directories, and getters for
 * the driver ID and phone.
 */
package com.peltelin.driver.gsui

import android.content.Context
import com.didi.sdk.logging.LoggerConfig
import com.didi.sdk.logging.LoggerFactory
import com.peltelin.driver.sdk.prefs.PreferenceStore

object LogConfig {

    /**
     * Caps all logs at 550 MiB (576,716,800 bytes) and each file at 5 MiB (5,242,880 bytes).
     */
    private var totalFileSize = 550 * 1024 * 1024L
    private var maxFileSize = 5 * 1024 * 1024L

    fun initLoggerConfig(context: Context) {
        // The ID and phone are passed as getter objects rather than fixed strings, so the logger
        // holds a source it can query instead of a copied value.
        LoggerFactory.init(context, LoggerConfig.Builder()
                .setUploadUrl("https://catchdata.example/")
                .setTotalFileSize(totalFileSize)
                .setMaxFileSize(maxFileSize)
                .setLogEnabled(true)
                .setUploadEnabled(true)
                .setWorkDir(PreferenceStore.getWorkDir())
                .setLogDir(PreferenceStore.getWorkLogDir())
                .setUidGetter(DriverIdSupplier)
                .setPhoneGetter(DriverPhoneSupplier)
                .build())
    }

}
