package com.didichuxing.download.core;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust of a download connection: the platform's trusted certificates.
 */
final class DownloadTrustManager implements X509TrustManager {
    private final HttpConnection connection;
    private final X509TrustManager platform;

    DownloadTrustManager(HttpConnection connection) {
        this.connection = connection;
        this.platform = platformTrustManager();
    }

    /**
     * Takes the first X509 trust manager the default factory gives, and fails rather than run
     * without one.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's installed certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Any lookup failure stops construction instead of leaving the manager without a
            // delegate.
            throw new IllegalStateException("no platform trust manager", e);
        }
        throw new IllegalStateException("no platform trust manager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
