/*
 * Refreshes the whole view model for three broadcast actions. For the payment action it also plays
 * the payment sound, but only when the intent carries a non-empty order id and a pay status of 1.
 */
package com.peltelin.driver.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.TtsPlayer
import com.peltelin.driver.R
import com.didi.sdk.tools.utils.TextUtil

/**
 * Broadcast receiver for home view model.
 */
class HomeViewModelMReceiverClosure internal constructor(
    private val viewModel: HomeViewModel
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without an action are ignored.
        val action = intent.action ?: return
        when (action) {
            "action_strive_success" -> viewModel.refreshAll()
            "action.get.dayinfo" -> viewModel.refreshAll()
            "ACTION_GET_PAYMENT" -> {
                viewModel.refreshAll()
                val orderId = intent.getStringExtra("params_oid")
                // The refresh above has already run, so a missing order id only skips the sound.
                if (TextUtil.isEmpty(orderId)) return
                // The default of -1 means a missing extra never counts as a successful payment.
                val payStatus = intent.getIntExtra("params_pay_status", -1)
                if (payStatus == 1) {
                    val soundManager = TtsPlayer.getInstance()
                    soundManager.play(R.raw.pay_successed, 3)
                }
            }
        }
    }
}
