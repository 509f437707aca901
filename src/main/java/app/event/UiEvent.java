/*
 * Declares a UI event type whose one shown form, FlagEvent, is an immutable value holding a single
 * boolean, compared and hashed by that boolean alone.
 */
package app.event;

import app.text.AppUtils;
import app.text.MessageFormatter;

public interface UiEvent {

    public final class FlagEvent implements UiEvent {
        public final boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {

               return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof FlagEvent)) {

               return false;
            }
            FlagEvent other = (FlagEvent) obj;
            return this.flag == other.flag;
        }

        @Override
        public final int hashCode() {
            // Hashes the same field that equals compares, so equal events share a hash code.
            return Boolean.hashCode(this.flag);
        }

        @Override
        public final String toString() {

           return MessageFormatter.finish(new StringBuilder().append(AppUtils.decode("Dis$mis%s(h&asA'udi(t=")), this.flag, ')');
        }
    }
}
