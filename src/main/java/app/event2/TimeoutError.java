/*
 * Subtype of TaggedValue whose only constructor uses index 24577 with a null value.
 */
package app.event2;

import app.ui2.TaggedValue;

public final class TimeoutError extends TaggedValue {
    public TimeoutError() {
        super(24577, null);
    }
}
