package camera2;

import com.netease.nimlib.report.LoginReporter;

/**
 * The login reporter's start-of-login step, posted to its handler thread: starts the login event
 * for the account (LoginReporter.callStartLogin). The int is the step's kind as the reporter
 * names it (5); it is the only kind the callers use.
 */
public final class Delays implements Runnable {
    public final int kind;
    public final LoginReporter reporter;
    public final String account;

    public Delays(int kind, LoginReporter reporter, String account) {
        this.kind = kind;
        this.reporter = reporter;
        this.account = account;
    }

    @Override
    public void run() {
        LoginReporter.callStartLogin(reporter, account);
    }
}
