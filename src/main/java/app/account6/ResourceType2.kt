package app.account6

/** A reward resource type as app.rpc.ResponseMapper reads it: its wire number (ResType is one). */
interface ResourceType2 {
    val value: Int
}
