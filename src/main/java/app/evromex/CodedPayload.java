/*
 * Forwards an index and payload unchanged to TaggedValue, adding nothing else.
 */
package app.evromex;

import app.ui2.TaggedValue;

public final class CodedPayload extends TaggedValue {
    public CodedPayload(int index, Object payload) {
        super(index, payload);
    }
}
