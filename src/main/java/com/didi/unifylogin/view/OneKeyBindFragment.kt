/*
 * Reuses the one-key login screen to bind a phone number after a first third-party login, changing
 * its header, buttons, policy text and reported login state. Each override calls the parent first
 * and then adjusts the result, so the parent's setup always runs before the bind-specific changes.
 */
package com.didi.unifylogin.view

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.base.net.LoginScene
import com.didi.unifylogin.utils.LoginState
import com.didi.unifylogin.utils.customview.LoginTopInfoView

/**
 * 第一次三方登录成功，绑定手机号
 */
class OneKeyBindFragment : OneKeyLoginFragment() {

    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return super.createContentView(inflater, container)
    }

    override fun initView() {
        super.initView()
        // Applied after super.initView() so these bind-specific header, button and scene
        // settings replace the ones set by the one-key login screen.
        val headerView = topInfoView as LoginTopInfoView
        headerView.setLogoShow(false)
        headerView.setTitle(context.getString(R.string.login_unify_one_key_bind_title))
        headerView.setTitleStyle(context, 3, 30f)
        headerView.setSubTitle(context.getString(R.string.login_unify_one_key_bind_subtitle))
        otherWayLayout?.visibility = View.VISIBLE
        problemText.visibility = View.GONE
        imgEditPhone?.visibility = View.GONE
        otherPhoneWayText.setText(context.getString(R.string.login_unify_one_key_bind_other_phone))
        nextButton.setBtnText(context.getString(R.string.login_unify_one_key_bind_btn_text))
        // Flags the messenger for binding and sets the third-party one-key bind scene, so later
        // steps that share this messenger see the bind flow.
        messenger?.setBindFlag(true)
        messenger.setScene(LoginScene.SCENE_THIRD_ONE_BIND_LOGIN)
    }

    override fun appendPolicyText(builder: SpannableStringBuilder?) {
        // Empties the builder first, so it ends up holding only the text the parent appends; a
        // null builder is passed on unchanged.
        builder?.clear()
        super.appendPolicyText(builder)
    }

    override fun refresh() {
        super.refresh()
        // Replaces the listeners set by super.refresh() with the bind-flow handlers, so it
        // must run after the parent call.
        otherPhoneWayText.setOnClickListener(OtherPhoneClickListener(this))
        nextButton.setOnClickListener(OneKeyLoginClickListener(this))
    }

    override fun getLoginState(): LoginState {
        // Reports the third-party one-key bind state for this screen.
        return LoginState.STATE_THIRD_ONE_KEY_BIND
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
