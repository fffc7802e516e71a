/*
 * Builds a TLS socket factory whose only trust decision comes from the pinned trust manager, which
 * is fed a certificate parsed from text. The constructor parses the certificate, wraps it in the
 * trust manager and initializes a TLS context with no key managers and the default random source.
 * Callers then take connections from getSocketFactory.
 */
package com.didichuxing.bigdata.dp.locsdk.ssl;

import java.io.ByteArrayInputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Socket factory pinned to a single signing certificate.
 */
class PinnedSocketFactory {

    private final SSLSocketFactory socketFactory;
    private final PinnedTrustManager trustManager;


    public PinnedSocketFactory(String certificate) throws NoSuchAlgorithmException,
            KeyStoreException, KeyManagementException {

        // A null, blank or unparsable string yields null here, and the factory is still built
        // around that value.
        X509Certificate serverCertificate = parseCertificate(certificate);

        trustManager = new PinnedTrustManager(serverCertificate);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        socketFactory = sslContext.getSocketFactory();

    }

    private static X509Certificate parseCertificate(String certificate) {
        if (certificate == null || certificate.trim().isEmpty()) {
            return null;
        }

        ByteArrayInputStream certificateByteChars = new ByteArrayInputStream(
                certificate.getBytes());
        X509Certificate cert = null;

        try {
            // Parse failures are printed and swallowed, so the method returns null rather than
            // throwing.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate) cf.generateCertificate(certificateByteChars);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                certificateByteChars.close();
            } catch (Throwable ignored) {
            }
        }

        return cert;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }
}
