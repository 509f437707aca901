package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the scene a user is in (call, live, party); value is the proto number. */
enum class UserSceneStatus(override val value: Int) : WireEnum {
    USER_SCENE_STATUS_NONE(0),
    USER_SCENE_STATUS_CALL(3),
    USER_SCENE_STATUS_LIVE(4),
    USER_SCENE_STATUS_PARTY(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserSceneStatus> =
            SceneStatusAdapter(UserSceneStatus::class, Syntax.PROTO_3, USER_SCENE_STATUS_NONE)

        @JvmStatic
        fun fromValue(value: Int): UserSceneStatus? = entries.firstOrNull { it.value == value }
    }
}
