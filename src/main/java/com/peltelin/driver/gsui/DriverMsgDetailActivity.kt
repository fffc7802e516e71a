/*
 * Shows one message-center entry in detail. Callers use actionStart, which packs the title,
 * content and push time into intent extras. onCreate reads them back under the same keys and fills
 * three text views, substituting defaults for any missing values.
 */
package com.peltelin.driver.gsui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import android.widget.TextView
import com.didi.sdk.business.view.BaseRawActivity
import com.peltelin.driver.R
import com.peltelin.driver.gsui.base.RawActivity
import com.peltelin.driver.sdk.DriverApplication
import com.peltelin.driver.sdk.util.TimeUtil

/**
 * 消息中心---消息详情
 *
 */
class DriverMsgDetailActivity : RawActivity() {

    companion object {

        val EXTRA_MSG_TITLE = "msg_title"
        val EXTRA_MSG_PUSH_TIME = "msg_push_time"
        val EXTRA_MSG_CONTENT = "msg_content"

        fun actionStart(context: Context?, msgTitle: String, msgContent: String, msgPushTime: Int) {
            // A null context falls back to the application context, which is not an Activity and
            // so also gets FLAG_ACTIVITY_NEW_TASK below.
            val finalContext = context ?: DriverApplication.getInstance().applicationContext
            val intent = Intent(finalContext, DriverMsgDetailActivity::class.java)
            intent.putExtra(EXTRA_MSG_TITLE, msgTitle)
            intent.putExtra(EXTRA_MSG_CONTENT, msgContent)
            // Push time travels as an Int number of seconds; onCreate turns it into milliseconds.
            intent.putExtra(EXTRA_MSG_PUSH_TIME, msgPushTime)
            // 非 Activity 的 Context 启动页面需要新任务栈
            if (finalContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            finalContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rawActivityConfig = BaseRawActivity.Config.Builder().setTitleBarEnabled(true).setStatusBarEnabled(true).build()
        setContentView(R.layout.activity_driver_msg_detail)
        titleBar?.setTitleHasBack(getString(R.string.msg_detail_activity_title), TitleBackListener(this))
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val extraTitle = intent.getStringExtra(EXTRA_MSG_TITLE)
        // A missing title extra shows the generic system-message string instead; missing content
        // shows empty text.
        tvTitle!!.text = extraTitle ?: getString(R.string.system_msg)
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        val extraContent = intent.getStringExtra(EXTRA_MSG_CONTENT)
        tvMsg!!.text = extraContent ?: ""
        val tvPushTime = findViewById<TextView>(R.id.tv_date)
        val extraPushTime = intent.getIntExtra(EXTRA_MSG_PUSH_TIME, 0)
        // Multiplying by 1000L widens to Long first, so 1,700,000,000 s becomes 1,700,000,000,000
        // ms instead of overflowing Int; a missing extra defaults to 0.
        tvPushTime!!.text = TimeUtil.formatTime(
            extraPushTime * 1000L,
            "MM月dd日 HH:mm"
        )
    }
}
