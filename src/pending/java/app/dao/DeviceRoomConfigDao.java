package app.dao;

import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * Storage for per-room config rows looked up by room id, returned either through a continuation or
 * as a Flow.
 */
public interface DeviceRoomConfigDao {

    Object findRoomConfig(String rid,kotlin.coroutines.Continuation<? super DeviceRoomConfig> continuation);

    Object insert(DeviceRoomConfig deviceRoomConfig,kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Flow<DeviceRoomConfig> observeRoomConfig(String rid);
}
