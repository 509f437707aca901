/*
 * Pairs a millisecond time with a title as an immutable value whose equality, hash and text form
 * all depend on both fields.
 */
package app.main

import app.text.AppUtils

class TimedTitle(@JvmField val timeMillis: Long, @JvmField val title: String) {
    /** The time, under the name the calendar event creator reads it by. */
    val timeStamp: Long
        get() = timeMillis

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is TimedTitle) {
            return false
        }
        if (timeMillis != obj.timeMillis) {
            return false
        }
        if (title != obj.title) {
            return false
        }
        return true
    }

    /**
     * Combines the two hashes so that equal objects hash alike; for timeMillis 5 and title "a", 5
     * * 31 + 97 gives 252.
     */
    override fun hashCode(): Int {
        val timeHash: Int = java.lang.Long.hashCode(timeMillis)
        val titleHash: Int = title.hashCode()
        return timeHash * 31 + titleHash
    }

    /**
     * Builds the text from a fixed prefix, the time, a separator, the title and a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder().append(AppUtils.stripNoiseChars("Cal\$end%arE&ven\'tDa(ta()exp*ire+At="))
                .append(timeMillis)
                .append(AppUtils.stripNoiseChars(", t\$itl%e="))
                .append(title)
                .append(')')
            .toString()
    }
}
