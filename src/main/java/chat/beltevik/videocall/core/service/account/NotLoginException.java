/*
 * Checked exception whose message is a fixed string run through AppUtils.stripNoiseChars.
 */
package chat.beltevik.videocall.core.service.account;

import app.text.AppUtils;

public final class NotLoginException extends Exception {
    public NotLoginException() {
        super(AppUtils.stripNoiseChars("Get$ lo%gin& se'ssi(on )wit*h o+ut ,log-in."));
    }
}
