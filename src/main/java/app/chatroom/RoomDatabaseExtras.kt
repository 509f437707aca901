package app.chatroom

import androidx.room.RoomDatabase

/** Room's per-database map of extra objects (its backing field map), where the dispatcher lookups keep their dispatchers. */
internal val RoomDatabase.extras: MutableMap<String, Any>
    get() = backingFieldMap
