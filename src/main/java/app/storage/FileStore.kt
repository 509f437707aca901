package app.storage

import app.anchor.Anchor
import app.events.MessageEvent
import java.io.File

/** Keeps a message file per anchor and hears the events about its messages (app.collect.AppUtils). */
interface FileStore {
    fun onMessageEvent(anchor: Anchor, event: MessageEvent)

    /** The anchor's message file, or null when it has none. */
    fun getMessageFile(anchor: Anchor): File?
}
