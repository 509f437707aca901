package com.beltevik.lib.offline_resource.model

/** Which resource tags of a project were already migrated to the new storage (tag id to done). */
data class MigrateInfo(
    val migrateMap: MutableMap<String, Boolean> = mutableMapOf(),
)
