/*
 * Produces TLS sockets for Apache HttpClient from its own SSLContext rather than the superclass's,
 * while keeping the superclass's hostname verifier. The context is initialized with null key
 * managers, trust managers and random source, which in JSSE selects the installed defaults. The
 * truststore given to the constructor reaches only the superclass.
 */
package com.jalrevel.common.java.utils.compat;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

class TrustAllSocketFactory extends SSLSocketFactory {

    /**
     * Created during field initialization, which runs after super(truststore) and before the
     * constructor body calls init. getInstance can throw NoSuchAlgorithmException, hence the
     * constructor's throws clause.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        this.sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        try {
            getHostnameVerifier().verify(host, sslSocket);
        } catch (IOException e) {
            // On a failed check the layered socket is closed so it is not left open. A close
            // failure is ignored so that the verification exception is the one rethrown.
            try {
                sslSocket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return sslSocket;
    }
}
