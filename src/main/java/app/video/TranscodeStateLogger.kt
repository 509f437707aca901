package app.video

import app.connect.ConnectionEvent as ConnectEvent
import app.errors.TranscodeError
import app.listener3.SessionObserver
import app.text.StringDecoder
import app.util3.AppLogger

/**
 * Copies session callbacks into VideoTranscoder.state: 0 on creation, -1 on any event, 4 on
 * removal and 7 on finish.
 */
open class TranscodeStateLogger : SessionObserver {

    val tag: String = StringDecoder.decode("Vid\$eoT%ran&sco'deS(tat)eLi*ste+ner")

    /** tag under the name the video compress session (Java) logs by. */
    @JvmField
    val moduleName: String = tag

    init {
        VideoTranscoder.state = 0
    }

    override fun onEvent(event: ConnectEvent, type: String, arg: Any?) {
        onTaskFailed(event, type, arg)
    }

    /**
     * The session's error event (onEvent) under the form the video upload's subclass overrides,
     * calling this first.
     */
    open fun onTaskFailed(error: TranscodeError, msg: String, task: Any?) {
        val event = error
        VideoTranscoder.state = -1
        val sb = StringDecoder.decode("onE\$rro%r e&rro'rCo(de=") + event + StringDecoder.decode(" ,S\$tri%ng &= ") + msg
        AppLogger.info(tag, sb)
    }

    /**
     * Final, so subclasses cannot skip setting state 7.
     */
    final override fun onFinished() {
        VideoTranscoder.state = 7
        AppLogger.info(tag, StringDecoder.decode("onR\$ele%ase"))
    }

    override fun onRemoved(removed: Any?) {
        onTaskStarted(removed)
    }

    /** onRemoved under the form the video upload's subclass overrides, calling this first. */
    open fun onTaskStarted(task: Any?) {
        VideoTranscoder.state = 4
        AppLogger.info(tag, StringDecoder.decode("onS\$tar%t"))
    }

    // Added and updated items leave the state as it is; subclasses that track them override these.
    override fun onAdded(iterator: Any?) {
        onTaskReady(iterator)
    }

    /** Prepared (the session tells its observers onAdded once the engine is prepared). */
    open fun onTaskReady(task: Any?) {
    }

    /** Stopped: the subclass that tracks it overrides this (GUESS: the tree's observer interface has no stop event, so nothing calls it yet). */
    open fun onTaskStopped(task: Any?) {
    }

    override fun onUpdated(iterator: Any?) {
    }
}
