/*
 * Raw RPC callback for the set-email reply. Errno 0 saves the email and retries through the
 * presenter. 41029 saves it and shows a promo, or an error subtitle when there is none. Any other
 * errno, or a network failure, hides progress and shows the server error or a default network
 * message.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;

import java.io.IOException;

class SetEmailCallback implements RpcService.Callback {
  
  final SetEmailPresenter presenter;
  
  SetEmailCallback(SetEmailPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public void onSuccess(Object object) {
    handleSetEmailResponse((SetEmailResponse) object);
  }
  
  public void handleSetEmailResponse(SetEmailResponse response) {
    switch (response.errno) {
      case 41029:
        UserStore.getInstance().setEmail(response.email);
        presenter.view.hideProgress();
        if (response.promoConfig != null) {
          presenter.view.showPromo(response.promoConfig);
        } else {
          // Without a promo config, the server error text is shown, or the default network message
          // when that text is empty.
          presenter.view.setSubtitle(!TextUtils.isEmpty(response.error) ? response.error :
            presenter.context.getResources().getString(R.string.login_unify_net_error));
        }
        break;
  
      case 0:
        UserStore.getInstance().setEmail(response.email);
        // Unlike every other path here, progress is not hidden before retry() is called.
        presenter.retry();
        break;
      default:
        presenter.view.hideProgress();
        // Errno 51002 additionally sends an email event before the shared error subtitle.
        if (response.errno == 51002) {
          new EventTracker("tone_p_x_email_reg").send();
        }
        presenter.view.setSubtitle(!TextUtils.isEmpty(response.error) ? response.error :
          presenter.context.getResources().getString(R.string.login_unify_net_error));
        break;
    }
  }
  
  @Override
  public void onFailure(IOException e) {
    presenter.view.hideProgress();
    presenter.view.setSubtitle(presenter.context.getResources().getString(R.string.login_unify_net_error));
  }
}
