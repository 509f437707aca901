/*
 * Hostname verifier whose check defers entirely to OkHttp's built-in OkHostnameVerifier for each
 * hostname and session, shared as one stateless INSTANCE.
 */
package app.datasource;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
	public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		return OkHostnameVerifier.INSTANCE.verify(hostname, session);
	}
}
