package app.event3;

import java.util.Collections;
import java.util.Map;

/**
 * A long-link request that the connection guard turned away, with the reason why. The event name
 * and the "reason" key are not shown anywhere in the tree: the name follows the sibling
 * fl_longlink_* events, the reason goes out as the enum's name (a guess).
 */
public final class ReportEvent extends Event2 {
    /** Why ConnectionGuard refused a request on the long link. */
    public enum Reason {
        NOT_CONNECTED,
        TIMEOUT_CONTINUOUS,
        TOO_MANY_REQUEST_NO_RESPONSE,
        CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION
    }

    public final Reason reason;

    public ReportEvent(Reason reason) {
        this.reason = reason;
    }

    @Override
    public String getName() {
        return "fl_longlink_reject";
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.singletonMap("reason", reason.name());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
