package app.anchor

/** The owner a message file is kept for (FileStore.getMessageFile); callers use it only as a key. */
interface Anchor
