/*
 * Spins the refresh icon one full turn at a time while the latest sticky LoadingStatus on the
 * default EventBus says loading is on. Each turn ends in onAnimationEnd, which starts another only
 * while isLoading stays true, so turning loading off lets the current turn finish. Starts are
 * retried on ON_START and on attach, and are cut short on ON_STOP, on detach and when set GONE.
 * The context must be a FragmentActivity, whose ON_DESTROY unregisters the view from the bus and
 * from the lifecycle.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.peltelin.driver.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("AppCompatCustomView")
class HomeLocationRefreshButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), Animation.AnimationListener, LifecycleObserver {

    companion object {
        private const val ANIM_DURATION = 1500L // 动画时间 1500ms
    }

    private val lifecycle: Lifecycle
    // 首页刷新定位图标是否在loading状态
    private var isLoading = false
    // 图标动画是否正在执行
    private var animRunning = false
    /**
     * Built on first use: a linear 0 to 360 degree turn about the view's centre, played once with
     * this view as its listener, so looping comes from restarts in onAnimationEnd rather than from
     * repeatCount.
     */
    private val animLazy: Animation by lazy {
        val anim:Animation  = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = ANIM_DURATION
        anim.fillAfter = true
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = 0
        anim.setAnimationListener(this)
        return@lazy anim
    }

    init {
        // Other contexts fail construction, because the activity lifecycle is what pairs the bus
        // registration with its removal on ON_DESTROY.
        if(context is FragmentActivity){
            lifecycle = context.lifecycle
            lifecycle.addObserver(this)
        }else{
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }

        scaleType = ScaleType.FIT_CENTER
        setImageResource(R.drawable.ic_home_loc_refresh)
        // Because the subscription is sticky, the last posted LoadingStatus arrives right after
        // registering, so a button created while loading is already on starts spinning at once.
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoadingStatusChanged(status: LoadingStatus?){
        // A null status counts as not loading, and clearing the flag does not stop a running turn.
        if(status != null && status.isLoading){
            isLoading = true
            startAnimIfIsLoading(animLazy)
        }else{
            isLoading = false
        }
    }

    private fun startAnimIfIsLoading(animation: Animation){
        // Skipped unless VISIBLE; a view that was hidden is picked up again by onStart or
        // onAttachedToWindow.
        if(isLoading && !animRunning && visibility == View.VISIBLE){
           clearAnimation()
           startAnimation(animation)
        }
    }

    private fun stopAnimImmediately(){
        clearAnimation()
        animLazy.cancel()
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        startAnimIfIsLoading(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(){
        startAnimIfIsLoading(animLazy)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        stopAnimImmediately()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        EventBus.getDefault().unregister(this)
        lifecycle.removeObserver(this)
    }

    override fun setVisibility(visibility: Int) {
        // Only GONE stops the spin; INVISIBLE leaves a running turn going.
        if(visibility == View.GONE){
            stopAnimImmediately()
        }
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimIfIsLoading(animLazy)
    }

    override fun onDetachedFromWindow() {
        stopAnimImmediately()
        super.onDetachedFromWindow()
    }

    class LoadingStatus(val isLoading: Boolean)
}
