/*
 * Builds the home page header, a title bar whose two icon buttons send their clicks to one shared
 * handler. The personal center button opens the driver screen, and the message button opens the
 * message screen and hides the unread dot. Each click is tracked before its screen opens, and
 * repeats that come too fast are dropped.
 */
package com.peltelin.driver.home.component.mainview.widgets.title

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver

import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StatusBarUtil
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.gsui.DriverMsgActivity
import com.peltelin.driver.gsui.main.DriverActivity
import com.peltelin.driver.home.component.mainview.widgets.msg.HomeMsgRedDotView
import com.peltelin.driver.util.EventTracker

class HomeTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, LifecycleObserver {
    init {
        // Top padding equals the status bar height, so the content sits below the status bar while
        // the background still draws under it.
        setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        setBackgroundResource(R.drawable.shape_bg_home_page_header)
        // With attachToRoot set to true, the inflated views become children of this view, so the
        // findViewById calls can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_title_view, this, true)
        val personalCenterBtn = findViewById<NetImageView>(R.id.personalCenterBtn)
        personalCenterBtn.setOnClickListener(this)
        val msgCenterBtn = findViewById<NetImageView>(R.id.msgCenterBtn)
        msgCenterBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A click that follows the previous one too quickly is ignored
        when (v?.id?.takeIf { !DoubleClickUtil.isFastDoubleClick() }) {
            com.peltelin.driver.twentytwo.R.id.personalCenterBtn -> {
                EventTracker.trackPersonalCenterClick()
                context.startActivity(Intent(context, DriverActivity::class.java))
            }
            com.peltelin.driver.twentytwo.R.id.msgCenterBtn -> {
                EventTracker.trackMsgCenterClick()
                DriverMsgActivity.start(context)
                // INVISIBLE keeps the dot's layout space, so the header does not shift.
                findViewById<HomeMsgRedDotView>(R.id.msgTipsDotView).visibility = INVISIBLE
            }
        }
    }
}
