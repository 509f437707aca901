/*
 * Pairs a room id with a count kept on the device. It has no no-arg constructor and no
 * @SerializedName keys, so it is built only through the two-argument constructor.
 */
package chat.beltevik.videocall.lib_commons.model;

import java.util.Objects;

/**
 * Per-room settings kept on this device in the device_room_config table: how many chats were
 * opened in the party room {@code roomId}.
 */
public final class DeviceRoomConfig {
    private String roomId;
    /**
     * This is a plain int: raising it is up to callers through setPartOpenChatCount, and nothing
     * in this class bounds it.
     */
    private int partOpenChatCount;

    public DeviceRoomConfig(String roomId, int partOpenChatCount) {
        this.roomId = roomId;
        this.partOpenChatCount = partOpenChatCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getPartOpenChatCount() {
        return partOpenChatCount;
    }

    public void setPartOpenChatCount(int partOpenChatCount) {
        this.partOpenChatCount = partOpenChatCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceRoomConfig)) return false;
        DeviceRoomConfig that = (DeviceRoomConfig) o;
        // Equality needs both the room id and the count to match, so two records for the same room
        // with different counts are not equal.
        return Objects.equals(roomId, that.roomId)
                && partOpenChatCount == that.partOpenChatCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(roomId, partOpenChatCount);
    }

    @Override
    public String toString() {
        return "DeviceRoomConfig(roomId=" + roomId + ", partOpenChatCount=" + partOpenChatCount + ")";
    }
}
