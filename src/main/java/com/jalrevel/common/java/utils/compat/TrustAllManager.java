/*
 * Supplies the X509 trust manager for a TrustAllSocketFactory: client certificate chains are
 * accepted with no check, while server chains go to the platform's default trust manager, which is
 * built once in the constructor.
 */
package com.jalrevel.common.java.utils.compat;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {
    final TrustAllSocketFactory factory;
    // Server chains are checked by the platform's default trust manager, as the factory's own context does.
    final X509TrustManager platformManager;

    /**
     * Throws if the default algorithm is unavailable or the default trust store cannot be loaded.
     */
    TrustAllManager(TrustAllSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException {
        this.factory = factory;
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory load the platform's default trust store.
        tmf.init((KeyStore) null);
        // The cast throws ClassCastException if the first trust manager is not an
        // X509TrustManager.
        this.platformManager = (X509TrustManager) tmf.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] cert, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
        // A chain that does not reach a trusted root throws CertificateException, which ends the
        // handshake.
        this.platformManager.checkServerTrusted(cert, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
