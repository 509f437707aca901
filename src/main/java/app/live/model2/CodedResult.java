/*
 * Passes an int code and an arbitrary value straight to TaggedValue, adding nothing of its own.
 */
package app.live.model2;

import app.ui2.TaggedValue;

public final class CodedResult extends TaggedValue {
    public CodedResult(int code, Object value) {
        super(code, value);
    }
}
