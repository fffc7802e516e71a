/*
 * A bottom button that opens mode settings when tapped and shows or hides itself in response to
 * three sources. While attached, it observes a visibility hub, listens for online-state changes
 * and receives a local broadcast. All three are registered in onAttachedToWindow and removed in
 * onDetachedFromWindow. The hub can show or hide it, but the online-state paths can only make it
 * visible.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer

import com.didi.sdk.business.api.OnlineStateDispatcher
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.TrafficServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.peltelin.driver.home.actionhub.ModeSettingsVisibilityHub
import com.peltelin.driver.util.EventTracker

class HomeModeSettingsBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HomeBottomBtn(context, attrs, defStyleAttr), View.OnClickListener, Observer<Boolean>, LifecycleObserver,
    OnlineStateServiceProvider.StatusListener {
    private val receiver = ModeReceiver(this)

    // Clicks are always handled by this view itself; outside listeners are rejected.
    @Throws(UnsupportedOperationException::class)
    override fun setOnClickListener(l: View.OnClickListener?) {
        throw UnsupportedOperationException("")
    }

    init {
        // The call goes to super so this registration bypasses the throwing override above.
        super.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ModeSettingsVisibilityHub.getInstance().addObserver(this)
        OnlineStateDispatcher.getInstance().addListener(this)
        registerReceiver()
    }

    override fun onDetachedFromWindow() {
        ModeSettingsVisibilityHub.getInstance().removeObserver(this)
        OnlineStateDispatcher.getInstance().removeListener(this)
        // Unregistering happens before the parent's detach, and any failure is swallowed by
        // runCatching.
        unRegisterBroadCastReceiver()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        // Taps that the utility reports as too fast are dropped before tracking or navigation.
        if (DoubleClickUtil.isFastDoubleClick()) {
            return
        }
        EventTracker.trackModeSettingsClick()
        TrafficServiceProvider.getInstance().openModeSettings()

    }

    override fun onStateChanged(state: Boolean, extension: Bundle?) {
        // Only a change to true reaches onEndOff; false and failures leave visibility unchanged.
        if (state) {
            onEndOff(false, extension)
        }
    }

    override fun onStateFailed(state: Boolean, extension: Bundle?) {
    }

    fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        visibility = View.VISIBLE
    }

    fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
    }


    private fun registerReceiver() {
        BroadcastUtil.registerLocal(receiver, "action_link_state_online")
    }

    private fun unRegisterBroadCastReceiver() = runCatching {
        BroadcastUtil.unregisterLocal(receiver)
    }.getOrNull()

    private class ModeReceiver(
        private val owner: HomeModeSettingsBtn
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_link_state_online" -> {
                    // The broadcast alone does not show the button; the dispatcher must also
                    // report online.
                    if (OnlineStateDispatcher.getInstance().isOnline) {
                        owner.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onChanged(showFlag: Boolean?) {
        // A null value from the hub is ignored. True shows the button, and false removes it from
        // layout.
        if (showFlag != null) {
            visibility = if (showFlag) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The parent's init already calls getCachedView, so this override runs before this field's
     * initializer. That initializer then resets the map to null, so lookups made during
     * construction are repeated on first later use.
     */
    private var viewCache2: HashMap<Int, View?>? = null
    override fun getCachedView(id: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        return viewCache2!!.getOrPut(id) { findViewById(id) }
    }

    override fun clearCache() {
        viewCache2?.clear()
    }

}
