package app.event2;

import app.ui2.TaggedValue;

/**
 * Event-bus event of the live room's RTC and face-tracking state: code 20481 carries the face flag,
 * 20483 and 20484 ask the stream controller to rejoin or re-render. Adds no state to TaggedValue.
 */
public final class ErrorCode2 extends TaggedValue {
    public ErrorCode2(int code, Object value) {
        super(code, value);
    }
}
