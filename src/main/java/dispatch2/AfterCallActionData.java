package dispatch2;

import com.netease.nimlib.report.LoginReporter;
import com.netease.nimlib.report.extension.EventExtension2;

/**
 * The login reporter's extension step, posted to its handler thread: sends the event extension
 * (LoginReporter.callSendExtension). The int is the step's kind as the reporter names it (6); it
 * is the only kind the callers use.
 */
public final class AfterCallActionData implements Runnable {
    public final int kind;
    public final LoginReporter reporter;
    public final EventExtension2 extension;

    public AfterCallActionData(int kind, LoginReporter reporter, EventExtension2 extension) {
        this.kind = kind;
        this.reporter = reporter;
        this.extension = extension;
    }

    @Override
    public void run() {
        LoginReporter.callSendExtension(reporter, extension);
    }
}
