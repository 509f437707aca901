/*
 * Handler bound to a given looper and carrying a name, which appears only in its text form.
 * HandlerHolder creates one for each of its threads. Message dispatch and sending pass straight to
 * the base Handler.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handlers.LogMessages;
import app.text.AppUtils;

public final class NamedHandler extends Handler {
    public final String name;

    public NamedHandler(String str, Looper looper) {
        super(looper);
        this.name = str;
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        // Passes straight to the base dispatch; kept as an override point with unchanged
        // behaviour.
        super.dispatchMessage(message);
    }

    @Override // android.os.Handler
    public final boolean sendMessageAtTime(Message message, long j) {
        return super.sendMessageAtTime(message, j);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Han$dle%rEx& ("));
        // The handler's name goes into the middle of the text, between a fixed prefix and suffix.
        return LogMessages.buildMessage(sb, this.name, ") {$}");
    }
}
