/*
 * Subtype of TaggedValue; the no-argument constructor uses index 16387 with a null value.
 */
package app.event2;

import app.ui2.TaggedValue;

public final class DefaultError extends TaggedValue {
    public DefaultError() {
        super(16387, null);
    }

    public DefaultError(int index, Object value) {
        super(index, value);
    }
}
