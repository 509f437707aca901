package app.layout;

import android.widget.NumberPicker;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.util.CollectionUtils;

import java.util.Locale;

/**
 * A formatter chosen by kind (a lambda of the app's code): 2 writes a number picker's value in two
 * digits (the date picker's months and days), 7 writes a recent contact as its id and session type
 * for the contact-list log line.
 */
public final class TwoDigitFormatter implements CollectionUtils.ValueTransform<Object, Object>,
        NumberPicker.Formatter {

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

    @Override
    public String format(int value) {
        if (kind == 2) {
            return String.format(Locale.getDefault(), "%02d", value);
        }
        throw new IllegalStateException("unknown formatter kind " + kind);
    }
}
