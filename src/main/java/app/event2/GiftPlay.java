/*
 * Subtype of TaggedValue that forwards the given index and value to the superclass constructor.
 */
package app.event2;

import app.ui2.TaggedValue;

public final class GiftPlay extends TaggedValue {
    public GiftPlay(int index, Object value) {
        super(index, value);
    }
}
