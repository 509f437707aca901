/*
 * Builds a TLS SSLSocketFactory around SystemTrustManager. SystemTrustManager checks each client
 * or server chain by looking up the platform's default X509 trust manager and delegating to it.
 * Factory creation failures are printed and turned into a null return.
 */
package ssl;

import app.text.AppUtils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslSocketFactories {
    public static SSLSocketFactory createSocketFactory(SystemTrustManager trustManager) {
        // Stays null if getInstance or init throws, so callers get null rather than an exception.
        SSLSocketFactory socketFactory = null;
        
        try {
            SSLContext sslContext = SSLContext.getInstance(AppUtils.stripNoiseChars("TLS"));
            // Null key managers let the installed providers supply the default ones; a fresh
            // SecureRandom seeds the context.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        
        return socketFactory;
    }

    public static SystemTrustManager createTrustManager() {
        return new SystemTrustManager();
    }

    public static final class SystemTrustManager implements X509TrustManager {
        // Validation is delegated to the platform's default trust store
        private static X509TrustManager platformTrustManager() throws CertificateException {
            // Initialising with a null KeyStore loads the platform's default trust anchors; the
            // first X509TrustManager found is used.
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                // Lookup failures become CertificateException, so they surface from the check
                // methods as a rejected chain.
                throw new CertificateException(e);
            }
            // Reached only when the factory returns no X509TrustManager.
            throw new CertificateException("No default X509TrustManager available");
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] certificates, String authType) 
                throws CertificateException {
            // Nothing is cached: each check builds a fresh default trust manager before
            // delegating.
            platformTrustManager().checkClientTrusted(certificates, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificates, String authType) 
                throws CertificateException {
            platformTrustManager().checkServerTrusted(certificates, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
