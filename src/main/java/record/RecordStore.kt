package record

import app.diagnostics.MmkvStore

/** Long values kept in the MMKV store. */
object RecordStore {

    fun getLong(key: String): Long = MmkvStore.getLong(key)

    fun putLong(value: Long, key: String) = MmkvStore.put(value, key)
}
