/*
 * Subtype of TaggedValue that passes its index and value unchanged to the superclass.
 */
package app.event2;

import app.ui2.TaggedValue;

public final class ErrorBadge extends TaggedValue {
    public ErrorBadge(int index, Object value) {
        super(index, value);
    }
}
