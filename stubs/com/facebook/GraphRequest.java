package com.facebook;

/**
 * Stand-in for the Facebook SDK's graph request (the SDK is not served, and its server can't be had
 * here), with only its callback cx, whose b5 gets a request's response (a {@link dq_2}), as the
 * app's DispatchRunnable (kind 6) calls it. No request is sent here.
 */
public class GraphRequest {
    /** Gets the response of a request. */
    public interface cx {
        void b5(dq_2 response);
    }
}
