/*
 * Shows this bottom panel and runs an endlessly repeating animation while the car is online, and
 * hides it and cancels the animation when offline. Online state arrives from a check at
 * construction, CarStatusManager callbacks and local broadcasts, and all of them lead to
 * onStartOff or onEndOff. The host activity's lifecycle handles registration: ON_CREATE registers
 * the listener and receiver, ON_RESUME and ON_STOP start or cancel the animation, and ON_DESTROY
 * unregisters everything.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.didi.sdk.business.api.OnlineStateDispatcher
import android.view.LayoutInflater
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.R
import com.peltelin.driver.homepage.manager.CarStatusManager
import kotlin.jvm.JvmOverloads

class HomeStartOffAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver, CarStatusManager.StatusListener {
    private var animator: ValueAnimator? = null
    /**
     * A link-online broadcast starts the view only if CarStatusManager also reports online, while
     * the car-status actions start or stop it directly.
     */
    private val mReceiver: BroadcastReceiver = object : android.content.BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            when (intent.getAction()) {
                "action_link_state_online" -> if (CarStatusManager.getInstance().isOnline()) {
                    onStartOff(true)
                }
                "action_car_status_online" -> onStartOff(true)
                "action_car_status_offline" -> onEndOff(true)
            }
        }
    }
    private val _lifecycle: Lifecycle

    init {
        // The activity's lifecycle is needed to drive registration, so any other context is
        // rejected.
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
        this._lifecycle = context.getLifecycle()
        // An observer added after the activity is already created still receives ON_CREATE, so
        // onCreate registers even for views built late.
        this._lifecycle.addObserver(this as LifecycleObserver)
        LayoutInflater.from(context).inflate(R.layout.main_control_panel_n_listening_button, this, true)
        // Shows the view right away if already online, since no callback may follow.
        if (CarStatusManager.getInstance().isOnline()) {
            onStartOff(true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        CarStatusManager.getInstance().addListener(this as CarStatusManager.StatusListener)
        BroadcastUtil.registerLocal(
            this.mReceiver,
            "action_car_status_online",
            "action_car_status_offline",
            "action_link_state_offline",
            "action_link_state_online"
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The animation's state follows OnlineStateDispatcher here, not CarStatusManager.
        if (OnlineStateDispatcher.getInstance().isOnline()) {
            startRippleAnimation()
        } else {
            stopRippleAnimation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopRippleAnimation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this._lifecycle.removeObserver(this as LifecycleObserver)
        CarStatusManager.getInstance().removeListener(this as CarStatusManager.StatusListener)
        BroadcastUtil.unregisterLocal(this.mReceiver)
    }

    override fun onOnlineStateChanged(isOnline: Boolean) {
        if (isOnline) onStartOff(true) else onEndOff(true)
    }

    override fun onListenModeChanged(isListenMode: Boolean) {
    }

    fun onStartOff(success: Boolean) {
        if (success) {
            // 0 is View.VISIBLE; onEndOff uses 8, View.GONE.
            setVisibility(0)
            startRippleAnimation()
        }
    }

    fun onEndOff(success: Boolean) {
        if (success) {
            setVisibility(8)
            stopRippleAnimation()
        }
    }

    private fun startRippleAnimation() {
        (this.animator ?: createAnimation().also { this.animator = it }).start()
    }

    private fun createAnimation(): ValueAnimator {
        // Steps through 0 to 4 in 1500 ms with a linear interpolator and restarts forever until
        // cancelled.
        val ofInt = ValueAnimator.ofInt(0, 1, 2, 3, 4)
        ofInt.setDuration(1500L)
        ofInt.setRepeatCount(ValueAnimator.INFINITE)
        ofInt.setRepeatMode(ValueAnimator.RESTART)
        ofInt.setInterpolator(LinearInterpolator())
        ofInt.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation -> })
        ofInt.addListener(object : AnimatorListenerAdapter() {
            // Runs once per start() call, not on each repeat, so the status text is cleared
            // whenever the animation is started.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (findViewById<TextView>(R.id.tv_status2) != null) {
                    findViewById<TextView>(R.id.tv_status2).setText("")
                }
            }
        })
        return ofInt
    }

    private fun stopRippleAnimation() {
        // Does nothing if the animation was never started.
        this.animator?.cancel()
    }
}
