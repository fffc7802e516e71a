/*
 * Applies the result of a ticket refresh. It records the refresh time in UserStore on success and,
 * whenever a new ticket comes back, stores it and tells every registered refresh listener.
 * Failures are only logged, so the stored ticket and refresh time stay as they were and a later
 * refreshTicket call still sees the old refresh time.
 */
package com.didi.unifylogin.service;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.RefreshTicketResponse;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;

import java.io.IOException;

class RefreshTicketCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {
    final RefreshTicketManager manager;

    RefreshTicketCallback(RefreshTicketManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((RefreshTicketResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.log(RefreshTicketManager.TAG + " refreshTicket() onFailure");
        e.printStackTrace();
    }

    public void handleResponse(RefreshTicketResponse refreshTicketResponse) {
        if (refreshTicketResponse == null) {
            return;
        }
        // The refresh time is saved on errno 0 alone, while the ticket below is taken whenever it
        // is non-empty, even with a non-zero errno.
        if (refreshTicketResponse.errno == 0) {
            UserStore.getInstance().saveRefreshTime();
        }
        if (!TextUtil.isEmpty(refreshTicketResponse.ticket)) {
            LogUtil.log(RefreshTicketManager.TAG + " refreshTicket() success");
            UserStore.getInstance().setTicket(refreshTicketResponse.ticket);
            //通知ticket刷新监听者
            if (LoginListenerRegistry.getRefreshTicketListeners() != null) {
                for (LoginListeners.RefreshTicketListener onRefreshTicketListener : LoginListenerRegistry.getRefreshTicketListeners()) {
                    // Listeners get the ticket read back from the store after setTicket, not the
                    // response field directly.
                    onRefreshTicketListener.onTicketRefreshed(UserStore.getInstance().getTicket());
                }
            }
        }
    }
}
