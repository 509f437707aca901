package app.event2;

import app.ui2.TaggedValue;

/**
 * Passes index and value to TaggedValue unchanged and adds no state of its own.
 */
public final class ErrorPayload extends TaggedValue {
    public ErrorPayload(int index, Object value) {
        super(index, value);
    }

    /** The value: the reported or blocked user's id (codes 12290 and 12291), as the follow list reads it. */
    public final String getUid() {
        return (String) value;
    }

    /** {@link #getUid} under the name the user query screen removes its rows by. */
    public final String getUserId() {
        return getUid();
    }

    /** {@link #getUid} under the name the photo wall compares its cards' user ids with. */
    public final String getTarget() {
        return getUid();
    }
}
