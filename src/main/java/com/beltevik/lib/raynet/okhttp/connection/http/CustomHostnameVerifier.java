package com.beltevik.lib.raynet.okhttp.connection.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Adds no rule of its own beyond rejecting null arguments.
 */
public final class CustomHostnameVerifier implements HostnameVerifier {
    // Accepts when the platform's default verifier matches the hostname against the session's certificate.
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Null arguments are rejected here, before the default verifier is called.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
