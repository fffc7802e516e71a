package com.didi.map.constant;

/**
 * The map part's server addresses: a URL's scheme and host are replaced by the setting
 * "driver.server.host" when it is set, so the named hosts are not called.
 */
public final class MapHosts {

    public static final String HOST_PROPERTY = "driver.server.host";

    private MapHosts() {
    }

    public static String resolve(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (url == null || host == null || host.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        // A url with no path after its host becomes the bare base.
        int path = url.indexOf('/', scheme + 3);
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return path < 0 ? base : base + url.substring(path);
    }
}
