/*
 * Same shape as CodedPayload: passes index and payload straight to TaggedValue, nothing more.
 */
package app.evromex;

import app.ui2.TaggedValue;

public final class CodedStatus extends TaggedValue {
    public CodedStatus(int index, Object payload) {
        super(index, payload);
    }
}
