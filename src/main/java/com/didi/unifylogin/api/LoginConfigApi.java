package com.didi.unifylogin.api;

import com.didi.unifylogin.api.protocol.LoginProtocol;

import java.util.List;

/**
 * The host's settings of the login SDK.
 */
public interface LoginConfigApi {
    void setTheme(int theme);

    /**
     * In the SDK's implementation both addresses go to NetEnvironment rather than LoginConfig.
     */
    void setTestUrl(String url);

    void setPreReleaseUrl(String url);

    void setCustomerServicePhone(String phone);

    /**
     * The SDK's implementation stores a copy, and an empty list for null.
     */
    void setProtocols(List<LoginProtocol> protocols);

    void setOpenProtocolInNewPage(boolean newPage);

    void setShowServiceProtocol(boolean show);

    void setShowProtocolCheckBox(boolean show);

    void setShowLogo(boolean show);

    void setShowTitle(boolean show);
}
