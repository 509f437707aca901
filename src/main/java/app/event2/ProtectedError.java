/*
 * Subtype of TaggedValue whose only constructor is protected and passes index 0 with a null value.
 */
package app.event2;

import app.ui2.TaggedValue;

public final class ProtectedError extends TaggedValue {
    protected ProtectedError() {
        super(0, null);
    }
}
