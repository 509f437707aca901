package com.netease.nimlib.report;

/**
 * The login reporter's end-of-login step, posted to its handler thread: stops the login event with
 * the status code (LoginReporter.callStopLogin). The second int is the step's kind as the reporter
 * names it (1); it is the only kind the callers use. (dns.DnsProviderEntry, which the media
 * factories take, is another class.)
 */
public final class DnsProviderEntry implements Runnable {
    public final int status;
    public final int kind;
    public final LoginReporter reporter;

    public DnsProviderEntry(int status, int kind, LoginReporter reporter) {
        this.status = status;
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        LoginReporter.callStopLogin(reporter, status);
    }
}
