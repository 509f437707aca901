package storage

/** A key-value store a value can be saved into under a key, as the crush bonus dialog saves its flag. */
interface KeyValueStore {
    /** Whether the value was written. */
    fun save(value: Any?, key: String): Boolean
}
