package app.layout;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A formatter chosen by kind (a lambda of the IM SDK's code): 7 writes a recent contact as its id
 * and session type for the contact-list log line.
 */
public final class TwoDigitFormatter implements CollectionUtils.ValueTransform<Object, Object> {

    private final int kind;

    public TwoDigitFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        if (kind == 7) {
            RecentContact contact = (RecentContact) item;
            return contact == null ? "null" : contact.getContactId() + "/" + contact.getSessionType();
        }
        throw new IllegalStateException("unknown formatter kind " + kind);
    }
}
