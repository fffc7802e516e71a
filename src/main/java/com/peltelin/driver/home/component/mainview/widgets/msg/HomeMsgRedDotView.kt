package com.peltelin.driver.home.component.mainview.widgets.msg

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.manager.BroadcastCardManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The dot on the message centre button: shown when a new message card arrives, hidden by the
 * title when the message centre opens.
 */
class HomeMsgRedDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checked first, because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Unregistered on detach, so a detached dot gets no events and the bus does not hold it.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BroadcastCardManager.RefreshEvent) {
        // Only a change count above zero shows the dot. This view never hides it.
        if (event.changeCount > 0) {
            visibility = VISIBLE
        }
    }
}
