/*
 * Runnable that, when run, asks the listener's fragment to notify dismissal.
 */
package com.peltelin.driver.home.banner.internal.popup

internal class DismissTask(private val listener: PopupClickListener) : Runnable {
    override fun run() {
        listener.fragment.notifyDismiss()
    }
}
