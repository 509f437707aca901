/*
 * Wraps a single event type as a value object whose equality and hash come from that type alone.
 */
package app.event

import app.rpc.event.EventType as AfterCallAction
import app.text.AppUtils

class EventWrapper {

    @JvmField val eventType: AfterCallAction

    /**
     * The no-argument form uses EVENT_TYPE_NONE.
     */
    constructor() : this(AfterCallAction.EVENT_TYPE_NONE)

    constructor(eventType: AfterCallAction) {
        this.eventType = eventType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWrapper) return false

        if (eventType != other.eventType) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is the type's hash times 31, matching equals.
        return eventType.hashCode() * 31
    }

    override fun toString(): String {
        // The trailing text is always the literal "null)", whatever the type.
        return AppUtils.stripNoiseChars("Eve\$ntR%eq(&eve'ntT(ype)=") + eventType + AppUtils.stripNoiseChars(", l\$ogi%nDa&ta=") + "null)"
    }
}
