package com.netease.nimlib.push.link;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.report.model.ReportEvent;

/**
 * The web-socket link's probe: after a login over the main link fails with 408 or 415, it tries
 * the web-socket link to tell a blocked link from a lost network. The probe needs the IM server's
 * web-socket address, which cannot be had here, so it only records the failed login it was asked
 * about.
 */
public class LinkManager {

    private volatile boolean released;

    public void handleLoginEvent(ReportEvent report) {
        if (released) {
            return;
        }
        Logger.log("web socket probe after failed login " + report + ": no IM server to probe");
    }

    /** Stops probing; later login events are ignored. */
    public void release() {
        released = true;
    }
}
