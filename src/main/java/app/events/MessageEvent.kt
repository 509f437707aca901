package app.events

/** An event about an anchor's messages, handed to FileStore.onMessageEvent. */
interface MessageEvent
