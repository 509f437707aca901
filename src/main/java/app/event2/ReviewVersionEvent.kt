/*
 * Holds a ReviewVersion that is set after construction. Until it is assigned, version, hashCode
 * and toString throw UninitializedPropertyAccessException, and so does equals against another
 * instance.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.ReviewVersion

class ReviewVersionEvent {
    /**
     * There is no constructor parameter for this, so it must be assigned before the event is read.
     */
    lateinit var reviewVersion: ReviewVersion

    /** The review version, under the name the me page reads it by. */
    val version: ReviewVersion
        get() = reviewVersion


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewVersionEvent) return false
        if (reviewVersion != other.reviewVersion) return false
        return true
    }

    override fun hashCode(): Int {
        return reviewVersion.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Rev\$iew%Ver&sio'nEv(ent)(re*vie+wVe,rsi-on=") + reviewVersion + ")"
    }


}
