package app.dao;

import app.liveroom.flow.LoadRoomContinuation;
import chat.beltevik.videocall.lib_commons.model.DeviceRoomConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * Storage for per-room config rows looked up by room id, returned either through a continuation or
 * as a Flow.
 */
public interface DeviceRoomConfigDao {

    Object findRoomConfig(String rid,RoomConfigQueryContinuation continuation);

    Object insert(DeviceRoomConfig deviceRoomConfig,LoadRoomContinuation continuation);

    Flow<DeviceRoomConfig> observeRoomConfig(String rid);
}
