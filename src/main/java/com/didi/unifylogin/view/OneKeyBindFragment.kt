package com.didi.unifylogin.view

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.base.net.LoginScene
import com.didi.unifylogin.utils.LoginState

/**
 * 第一次三方登录成功，绑定手机号
 */
class OneKeyBindFragment : OneKeyLoginFragment() {

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return super.initView(inflater, container)
    }

    override fun updateView() {
        super.updateView()
        // Applied after super.updateView() so these bind-specific header, button and scene
        // settings replace the ones set by the one-key login screen.
        headerView.setLogoShow(false)
        headerView.setTitle(mContext.getString(R.string.login_unify_one_key_bind_title))
        headerView.updateTitleStyle(mContext, 3, 30f)
        headerView.setSubTitle(mContext.getString(R.string.login_unify_one_key_bind_subtitle))
        otherWayLayout?.visibility = View.VISIBLE
        mNewProblemWay.visibility = View.GONE
        imgEditPhone?.visibility = View.GONE
        mNewPhoneWay.setText(mContext.getString(R.string.login_unify_one_key_bind_other_phone))
        confirmButton.setBtnText(mContext.getString(R.string.login_unify_one_key_bind_btn_text))
        // Marks the request as binding a phone number to the third-party account, sent under the
        // third-party bind scene.
        messager?.setBindFlag(true)
        messager.setScene(LoginScene.SCENE_THIRD_ONE_BIND_LOGIN)
    }

    override fun setOtherClause(builder: SpannableStringBuilder?) {
        // Empties the builder before the parent appends its clause, so only the parent's clause
        // text remains.
        builder?.clear()
        super.setOtherClause(builder)
    }

    override fun initListener() {
        super.initListener()
        // Replaces the listeners set by super.initListener() with the bind-flow handlers, so it
        // must run after the parent call.
        mNewPhoneWay.setOnClickListener(OneKeyBindOtherPhoneClickListener(this))
        confirmButton.setOnClickListener(OneKeyBindConfirmClickListener(this))
    }

    override fun getNowState(): LoginState {
        return LoginState.STATE_THIRD_ONE_KEY_BIND
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
