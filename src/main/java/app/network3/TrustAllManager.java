/*
 * Implements X509TrustManager by handing each client and server certificate check to the
 * platform's default X509 trust manager, which comes from a TrustManagerFactory initialised with a
 * null key store. The delegate is looked up again on every check. Any lookup failure surfaces as a
 * CertificateException, so a check fails rather than passing when no default manager can be found.
 * No accepted issuers are advertised.
 */
package app.network3;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    // Certificates are checked by the platform's default trust manager.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached when the factory returned no X509TrustManager at all.
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String str) throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, str);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String str) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, str);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
