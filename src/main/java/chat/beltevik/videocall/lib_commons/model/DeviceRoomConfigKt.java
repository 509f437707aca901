/*
 * Holds the table name constant for device room config rows.
 */
package chat.beltevik.videocall.lib_commons.model;

public final class DeviceRoomConfigKt {
    public static final String TABLE_DEVICE_ROOM_CONFIG = "device_room_config";
}
