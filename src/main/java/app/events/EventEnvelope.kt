package app.events

import analytics.params.StringAppendUtils
import app.text.AppUtils
import app.text.MessageFormatter
import unnamed.FragmentedMp4Factory

data class EventEnvelope<Event>(
	val event: Event,
	val id: Long?,
	val key: String?,
	val flag: Boolean,
) {
	/** [flag], under the name the event flows read it by: the event came over the WebSocket. */
	val fromWebSocket: Boolean
		get() = flag

	/**
	 * Replaces the data-class toString; a null id or key is handed to the helpers.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(AppUtils.stripNoiseChars("Eve\$ntP%ack&age'(ev(ent)="))
		builder.append(event)
		builder.append(AppUtils.stripNoiseChars(", r\$oom%Id="))
		// Each helper appends the value followed by the next label, so the append order must stay
		// as written.
		StringAppendUtils.appendValue(builder, id, ", c\$all%Id=")
		FragmentedMp4Factory.appendValue(builder, key, ", f\$rom%Web&Soc'ket(=")
		// flag and the closing ')' are passed to finish, which produces the result.
		return MessageFormatter.finish(builder, flag, ')')
	}
}
