package com.peltelin.driver.home.component.mainview

/**
 * Posted task that refreshes the home list of the captured fragment.
 */
class DelayedRefreshRunnable(private val owner: HomeFragmentOnCreateViewClosure3) : Runnable {

    override fun run() {
        // Runs whenever the posted delay elapses; nothing here checks whether the fragment is
        // still attached.
        owner.owner.refreshDelayed()
    }
}
