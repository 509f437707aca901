package app.dao

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig

import kotlinx.coroutines.flow.Flow

/**
 * Storage for per-room config rows looked up by room id, returned either through a continuation or
 * as a Flow.
 */
interface DeviceRoomConfigDao {
    suspend fun findRoomConfig(rid: String?): DeviceRoomConfig?

    suspend fun insert(deviceRoomConfig: DeviceRoomConfig)

    fun observeRoomConfig(rid: String): Flow<DeviceRoomConfig?>
}
