package com.dornera.relax.others.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup for the app's OkHttp client. Certificates are checked by the platform's default
 * trust manager, against the system's trusted certificate authorities; nothing is trusted
 * blindly.
 */
public class HttpsUtils {

    private static X509TrustManager trustManager;

    private HttpsUtils() {
    }

    /**
     * The platform default X509 trust manager, made once and shared.
     */
    public static synchronized X509TrustManager initTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null key store selects the system's trusted certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
                if (trustManager == null) {
                    throw new IllegalStateException("No X509TrustManager in " + Arrays.toString(factory.getTrustManagers()));
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Default trust manager unavailable", e);
            }
        }
        return trustManager;
    }

    /**
     * A TLS socket factory that checks server certificates with {@link #initTrustManager()}; pass
     * both to OkHttpClient.Builder.sslSocketFactory.
     */
    public static SSLSocketFactory initSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{initTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("TLS unavailable", e);
        }
    }
}
