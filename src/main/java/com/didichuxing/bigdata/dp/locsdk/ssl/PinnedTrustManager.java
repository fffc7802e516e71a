/*
 * Accepts a server chain only when its first certificate was issued and signed by the pinned
 * certificate and is within its validity dates. The rest of the chain is not examined.
 */
package com.didichuxing.bigdata.dp.locsdk.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class PinnedTrustManager implements X509TrustManager {
    X509Certificate serverCertificate;

    PinnedTrustManager(X509Certificate serverCertificate) {
        this.serverCertificate = serverCertificate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // not implemented, we don't validate clients
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // The leaf's issuer name must first match the pinned certificate's subject name, a cheap
        // check before signature verification.
        if (!chain[0].getIssuerX500Principal().equals(
                        serverCertificate.getSubjectX500Principal())) {
            throw new CertificateException(
               "Parent certificate of server was different than expected signing certificate"
            );
        }
        try {
            // Verification and expiry failures are rethrown as CertificateException with the same
            // message as the name mismatch.
            chain[0].verify(serverCertificate.getPublicKey());
            chain[0].checkValidity();
        } catch (Exception e) {
            throw new CertificateException(
              "Parent certificate of server was different than expected signing certificate"
            );
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
