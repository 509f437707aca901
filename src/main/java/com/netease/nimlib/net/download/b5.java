package com.netease.nimlib.net.download;

/**
 * ServiceCallRunnable under the SDK's short name (the login manager posts its login retry as kind
 * 1).
 */
public class b5 extends ServiceCallRunnable {

    public b5(Object owner, int kind, Object payload, Object text) {
        super(owner, kind, payload, text);
    }
}
