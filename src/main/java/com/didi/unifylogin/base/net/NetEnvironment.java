package com.didi.unifylogin.base.net;

/**
 * The login service's address for the chosen environment. The test and pre-release addresses come
 * from the host's configuration; the system property "driver.server.host", when set, replaces the
 * scheme and host of whichever address is chosen.
 */
public class NetEnvironment {
    static final String RELEASE_URL = "https://epassport.saasplatform.example/passport/login/";
    private static final String HOST_PROPERTY = "driver.server.host";
    private static final NetEnvironment INSTANCE = new NetEnvironment();
    /**
     * Only stored and returned here. getBaseUrl does not read it.
     */
    private static boolean enabled;

    /**
     * RELEASE until setEnvironment is given a non-null value.
     */
    private LoginEnvironment environment = LoginEnvironment.RELEASE;
    private String testUrl;
    private String preReleaseUrl;

    public static NetEnvironment getInstance() {
        return INSTANCE;
    }

    public static void setEnabled(boolean enabled) {
        NetEnvironment.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * A null argument keeps the current environment.
     */
    public void setEnvironment(LoginEnvironment environment) {
        if (environment != null) {
            this.environment = environment;
        }
    }

    public LoginEnvironment getEnvironment() {
        return environment;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public void setPreReleaseUrl(String preReleaseUrl) {
        this.preReleaseUrl = preReleaseUrl;
    }

    public String getBaseUrl() {
        String url;
        switch (environment) {
            case DEBUG:
                // Only null falls back. An empty test URL is used as given.
                url = testUrl != null ? testUrl : RELEASE_URL;
                break;
            case PRE_RELEASE:
                url = preReleaseUrl != null ? preReleaseUrl : RELEASE_URL;
                break;
            default:
                url = RELEASE_URL;
                break;
        }
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            // The host value must bring its own scheme. A trailing slash on it would produce a
            // double slash before the path.
            int start = url.indexOf("://");
            int slash = start < 0 ? -1 : url.indexOf('/', start + 3);
            // When the address has no "://" or no path after the host, the whole address becomes
            // the host value.
            url = host + (slash < 0 ? "" : url.substring(slash));
        }
        return url;
    }
}
