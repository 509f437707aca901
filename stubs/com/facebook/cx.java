package com.facebook;

/**
 * Stand-in for the Facebook SDK's callback under its shrunk short name (the SDK is not served):
 * b5 is what app.dispatch2.CaptureTaskRunnable (kind 4) calls once it has logged the failure.
 */
public interface cx {
    void b5();
}
