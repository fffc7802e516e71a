/*
 * Manages linking and unlinking third-party accounts for the signed-in user. Binding runs the
 * channel's login, and ThirdPartyLoginCallback then sends the token to bindAccount. Unbinding
 * shows a dialog whose confirm button calls bindAccount with the unbind action and no token. Both
 * go through CellBindCallback, which calls bindAll on success so the auth list is fetched again
 * and shown by AuthListCallback.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyChannel;
import com.didi.unifylogin.base.net.pojo.request.AuthParam;
import com.didi.unifylogin.base.net.pojo.request.GetAuthListParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.ThirdPartyBindContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.view.contract.AuthListView;

public class ThirdPartyPresenter extends BaseLoginPresenter<AuthListView>
        implements ThirdPartyBindContract {

    public ThirdPartyPresenter(@NonNull AuthListView authListView, @NonNull Context context) {
        super(authListView, context);
    }

    @Override
    public void onBind(ThirdPartyChannel channel) {
        startLoginAndBind(channel);
    }

    @Override
    public void onUnbind(ThirdPartyChannel channel) {
        // The dialog only asks. UnbindConfirmListener sends the unbind request, and
        // UnbindCancelListener only logs.
        view.showTwoButtonDialog(
                context.getString(R.string.login_unify_third_party_unBind_dialog_title),
                context.getString(R.string.login_unify_third_party_unBind_dialog_hide,
                        channel.getName()),
                context.getString(R.string.login_unify_third_party_btn_go_unBind),
                context.getString(R.string.login_unify_third_party_cancel_btn),
                new UnbindConfirmListener(this, channel),
                new UnbindCancelListener(this, channel));
        new EventTracker("tone_p_x_socialunlink_confirm_sw", channel).send();
    }

    @Override
    public void bindAll() {
        view.showProgress(null);
        // The ticket is the token in UserStore, and the scene comes from getSceneId.
        GetAuthListParam param = new GetAuthListParam(context, getSceneId()).setTicket(
                UserStore.getInstance().getToken());
        NetworkModel.getInstance(context).requestAuthList(param, new AuthListCallback(this, view));
    }

    private void startLoginAndBind(ThirdPartyChannel channel) {
        // A null channel does nothing: no progress and no error.
        if (channel != null) {
            LogUtil.log(logTag + " - startTPLoginAndBind() channel:" + channel.getChannel());
            // A disabled channel shows the token error before any progress is shown, so nothing
            // needs hiding.
            if (!channel.isEnabled()) {
                view.showError(context.getResources().getString(R.string.login_unify_third_party_get_token_error));
                return;
            }
            view.showProgress(null);
            // Progress stays up until ThirdPartyLoginCallback hides it on failure or the bind
            // reply arrives.
            channel.login(view.getActivity(), new ThirdPartyLoginCallback(this, channel));
        }
    }

    /**
     * action is "bind" with a token or "unbind" with a null token. Unlike bindAll, this uses
     * messenger.getScene() for the scene.
     */
    final void bindAccount(String action, String token, ThirdPartyChannel channel) {
        AuthParam param = new AuthParam(context, messenger.getScene())
                .setChannel(channel.getChannel()).setIdToken(token)
                .setTicket(UserStore.getInstance().getToken()).setAction(action);
        NetworkModel.getInstance(context).requestAuth(param, new CellBindCallback(this, view));
    }
}
