/*
 * Gson-mapped payload that holds a room id and a data string under the room_id and data keys, with
 * equality over both fields. Neither field has a setter, so its content comes only from
 * deserialization.
 */
package app.chatroom.send

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

class RoomPayload {

    @SerializedName("room_id")
    private var roomIdField: String? = null

    @SerializedName("data")
    private val dataField: String? = null

    /**
     * This function and the data property return the same field. The property's getter is renamed
     * dataValue on the JVM because its default name, getData, would clash with this function.
     */
    fun getData(): String? = dataField

    /** [getData] read as the property the room manager reads. */
    @get:JvmName("dataValue")
    val data: String?
        get() = dataField

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? RoomPayload ?: return false
        if (this.roomIdField != o.roomIdField) return false
        if (this.dataField != o.dataField) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, as 31 times the room id hash plus the data
     * hash, with null counting as 0. For example, a payload whose data is null hashes to 31 times
     * its room id hash.
     */
    override fun hashCode(): Int {
        return 31 * (this.roomIdField?.hashCode() ?: 0) + (this.dataField?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("PbN\$imD%ata&(ro'omI(d="))
        builder.append(roomIdField)
        builder.append(AppUtils.stripNoiseChars(", d\$ata%="))
        builder.append(dataField)
        builder.append(')')
        return builder.toString()
    }
}
