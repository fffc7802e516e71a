/*
 * When location-based requests are enabled, it asks the view model to refresh with the value
 * 0x200, which is 512.
 */
package com.peltelin.driver.home

internal class HomeViewModelRunnable internal constructor(private val viewModel: HomeViewModel) : Runnable {
    override fun run() {
        if (viewModel.isLocBasedRequestEnable()) {
            viewModel.refreshAnyOtherIfAllow(0x200.toShort().toInt())
        }
    }
}
