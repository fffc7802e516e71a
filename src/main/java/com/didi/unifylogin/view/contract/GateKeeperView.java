/*
 * Checkable view contract for role selection. It shows roles, title and subtitle, toggles the next
 * button and reports the selected role id.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;

import java.util.List;

public interface GateKeeperView extends CheckableView {
    String getSelectedRoleId();

    void showRoles(List<GateKeeperResponse.Role> roleList);

    void setNextEnabled(boolean enabled);

    void showTitle(String title);

    void showSubtitle(String title);
}
