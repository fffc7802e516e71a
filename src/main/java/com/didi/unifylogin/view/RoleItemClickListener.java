/*
 * Handles a tap in the role-picker dialog opened by PhoneInputFragment.showRoles.
 */
package com.didi.unifylogin.view;

import android.view.View;
import android.widget.AdapterView;

import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.presenter.contract.SocialLoginContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;

import java.util.List;

class RoleItemClickListener  implements AdapterView.OnItemClickListener {
    final List roles;
    final PhoneInputFragment owner;

    RoleItemClickListener(PhoneInputFragment owner, List roles) {
        this.owner = owner;
        this.roles = roles;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the position falls within the fragment's role list, the role's id is saved in
        // UserStore and logged. The role at that position then has its login_type passed to the
        // presenter's onSocialResult.
        if (position < owner.roles.size()) {
            int role = ((GateKeeperResponse.Role)(this.roles.get(position))).id;
            UserStore.getInstance().setRole(role);
            LogUtil.log(owner.logTag + " selectDoubleIdentity role:" + role);
        }
        ((SocialLoginContract)owner.presenter).onSocialResult(((GateKeeperResponse.Role)(this.roles.get(position))).login_type);
    }
}
