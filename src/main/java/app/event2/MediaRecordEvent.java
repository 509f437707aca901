/*
 * An immutable event telling whether recording starts, with equality following recordStart.
 * hashCode returns 1231 for true and 1237 for false, like Boolean.hashCode. toString passes a
 * decoded label, the flag and ')' to StringConcat.appendAndBuild.
 */
package app.event2;

import app.text.StringConcat;
import app.text.StringDecoder;

public final class MediaRecordEvent {
    public final boolean recordStart;

    public MediaRecordEvent(boolean recordStart) {
        this.recordStart = recordStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRecordEvent)) {
            return false;
        }
        MediaRecordEvent o = (MediaRecordEvent) other;
        return this.recordStart == o.recordStart;
    }

    @Override
    public final int hashCode() {
        return (this.recordStart ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder().append(StringDecoder.stripNoiseChars("Med$iaR%eco&rdS'tat(usE)ven*t(i+sSt,art-Rec.ord/=")), this.recordStart,
                ')');
    }
}
