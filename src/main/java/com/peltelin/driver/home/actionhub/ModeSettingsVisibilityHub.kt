package com.peltelin.driver.home.actionhub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Whether the home page shows its mode-settings button; the button observes it while attached.
 */
class ModeSettingsVisibilityHub private constructor() {

    private val visible = MutableLiveData<Boolean>()

    fun addObserver(observer: Observer<Boolean>) {
        // observeForever ties the observer to no lifecycle, so it stays referenced until
        // removeObserver is called.
        visible.observeForever(observer)
    }

    fun removeObserver(observer: Observer<Boolean>) {
        visible.removeObserver(observer)
    }

    companion object {
        /**
         * One instance for the whole process.
         */
        private val INSTANCE = ModeSettingsVisibilityHub()

        @JvmStatic
        fun getInstance(): ModeSettingsVisibilityHub = INSTANCE
    }
}
