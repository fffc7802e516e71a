package com.didi.unifylogin.api;

import com.didi.unifylogin.api.protocol.LoginProtocol;
import com.didi.unifylogin.base.net.NetEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the host's settings into LoginConfig and the service addresses into NetEnvironment.
 */
public class LoginConfigApiImpl implements LoginConfigApi {
    @Override
    public void setTheme(int theme) {
        LoginConfig.theme = theme;
    }

    @Override
    public void setTestUrl(String url) {
        // The address is kept by the NetEnvironment singleton, not by LoginConfig.
        NetEnvironment.getInstance().setTestUrl(url);
    }

    @Override
    public void setPreReleaseUrl(String url) {
        NetEnvironment.getInstance().setPreReleaseUrl(url);
    }

    @Override
    public void setCustomerServicePhone(String phone) {
        LoginConfig.customerServicePhone = phone;
    }

    @Override
    public void setProtocols(List<LoginProtocol> protocols) {
        // Copied so that later changes to the host's list don't reach the pages. Null becomes an
        // empty list, which keeps LoginConfig.protocols non-null.
        LoginConfig.protocols = protocols != null ? new ArrayList<>(protocols) : new ArrayList<>();
    }

    @Override
    public void setOpenProtocolInNewPage(boolean newPage) {
        LoginConfig.openProtocolInNewPage = newPage;
    }

    @Override
    public void setShowServiceProtocol(boolean show) {
        LoginConfig.showServiceProtocol = show;
    }

    @Override
    public void setShowProtocolCheckBox(boolean show) {
        LoginConfig.showProtocolCheckBox = show;
    }

    @Override
    public void setShowLogo(boolean show) {
        LoginConfig.showLogo = show;
    }

    @Override
    public void setShowTitle(boolean show) {
        LoginConfig.showTitle = show;
    }
}
