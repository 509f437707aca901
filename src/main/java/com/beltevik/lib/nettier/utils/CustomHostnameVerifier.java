/*
 * Hostname verifier that rejects null inputs and otherwise defers to the platform's default HTTPS
 * verifier.
 */
package com.beltevik.lib.nettier.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class CustomHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The null checks run first, so the default verifier never receives a null argument.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
