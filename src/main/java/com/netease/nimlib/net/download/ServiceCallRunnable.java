/*
 * Defers one of three static calls until run. Kind 0 handles a DownloadRequest through
 * DownloadHelper, kind 1 retries a login through AuthManager, and any other kind updates
 * LoginReporter details. owner, payload and text are stored untyped and cast in run, so they must
 * match the kind.
 */
package com.netease.nimlib.net.download;

import com.netease.nimlib.push.AuthManager;
import com.netease.nimlib.push.net.lbs.ServerAddress.LinkType;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.report.LoginReporter;
import com.netease.nimlib.sdk.auth.LoginInfo;

// Runnable that dispatches to one of several static calls, selected by kind.
public class ServiceCallRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object text;

    public ServiceCallRunnable(final Object owner, final int kind, final Object payload, final Object text) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.text = text;
    }

   /**
    * Fixes kind 2 for the LoginReporter call, storing the link type as payload and the string as
    * text.
    */
   public ServiceCallRunnable(LoginReporter reporter, String text, LinkType linkType) {
        kind = 2;
        this.owner = reporter;
        this.text = text;
        this.payload = linkType;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object text = this.text;
        Object owner = this.owner;
        // A field whose type does not match its kind's cast throws ClassCastException here.
        switch(kind) {
            case 0:
                DownloadHelper.handleRequest(
                    (DownloadHelper) owner, (DownloadRequest) payload, (String) text
                );
                return;
            case 1:
                AuthManager.retryLoginFor(
                    (AuthManager) owner, (LoginInfo) payload, (com.netease.nimlib.push.a.c.b) text
                );
                return;
            default:
                LoginReporter.updateDetailsFor(
                    (LoginReporter) owner, (String) text, (LinkType) payload
                );
        }
    }
}
