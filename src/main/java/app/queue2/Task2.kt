/*
 * Holds one queued request together with its id, FakeCallOptions priority and completion callback.
 * Equality runs over those four properties, and toString gives a labelled form.
 */
package app.queue2

import builders.BuilderUtils
import app.network8.FakeCallOptions
import app.network8.HttpRequest
import app.network8.Response2
import strings.StringDecoder

class Task2(
    val taskId: Long,
    val priority: FakeCallOptions,
    val request: HttpRequest,
    val onFinished: Function1<Response2, Unit>
) {
    init {
        // Initial task state; the value itself is not kept
        TaskState.INIT
    }

    /** [taskId] under the field name the sender loop (app.tasks.ActionRunnable) logs it by. */
    @JvmField
    val id: Long = taskId

    /**
     * priority is compared by identity and the rest with equals, so two tasks holding equal but
     * distinct option objects are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task2) return false
        val task = other
        if (this.taskId != task.taskId) return false
        if (this.priority !== task.priority) return false
        if (this.request != task.request) return false
        if (this.onFinished != task.onFinished) return false
        return true
    }

    /**
     * taskId is folded as v xor (v ushr 32), so taskId 5 starts the hash at 155. The priority and
     * request hashes are each added and then multiplied by 31, and the callback's hash is added
     * last.
     */
    override fun hashCode(): Int {
        var part: Long = this.taskId
        var result: Int = (part xor (part ushr 32)).toInt() * 31
        part = this.priority.hashCode().toLong()
        result = (result + part.toInt()) * 31
        part = this.request.hashCode().toLong()
        result = (result + part.toInt()) * 31
        part = this.onFinished.hashCode().toLong()
        return (result + part.toInt())
    }

    /**
     * Appends the id, priority, request and callback in constructor order, puts a label before
     * each one and closes with ')'.
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Tas\$k(i%d="))
        BuilderUtils.appendLongAndText(sb, this.taskId, ", p\$rio%rit&y=")
        sb.append(this.priority)
        sb.append(StringDecoder.stripNoiseChars(", r\$equ%est&="))
        sb.append(this.request)
        sb.append(StringDecoder.stripNoiseChars(", o\$nFi%nis&hed'="))
        sb.append(this.onFinished)
        sb.append(')')
        return sb.toString()
    }
}
